/*
 * Checks the Realm model round trip the app relies on. guarda parses a one-question JSON array
 * with the app's Gson from AppGlobal and stores it with copyToRealmOrUpdate inside a transaction.
 * consulta reads question 2 back with a fresh query. The first test stores the same primary key
 * twice and expects the second copy to replace the first, options included. The second writes
 * through managed objects and expects a new query to see the writes.
 */
package beldevik.arm.com.fundesencuesta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import beldevik.arm.com.fundesencuesta.Pojos.Opcion;
import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The committed Realm proxies (src/main/java/io/realm) as the app uses them: questions parsed with
 * the app's Gson and stored with copyToRealmOrUpdate, then read and written as managed objects.
 */
public class ProxiesRealmTest extends PruebaEncuesta {

    /**
     * Option 1 has no salto; option 2 jumps to question 5.
     */
    private static final String SI_NO = "{\"idOpcion\":1,\"texto\":\"Sí\"},{\"idOpcion\":2,\"texto\":\"No\",\"salto\":5}";

    private static void guarda(String texto, int opciones, String opcionesList) {
        // Always question id 2, so two calls collide on the primary key. The text is spliced in
        // raw, so it must not contain a double quote.
        String json = "[{\"idPregunta\":2,\"pregunta\":\"" + texto + "\",\"opciones\":" + opciones
                + ",\"tipo\":\"E\",\"recurso\":\"N\",\"respuesta\":\"O\",\"opcionesList\":[" + opcionesList + "]}]";
        // The application's own Gson instance is used, so parsing follows the app's configuration.
        Pregunta[] preguntas = ((AppGlobal) RuntimeEnvironment.getApplication()).getGsonIntance().fromJson(json, Pregunta[].class);
        // copyToRealmOrUpdate overwrites an existing row with the same primary key instead of
        // adding one.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(Arrays.asList(preguntas)));
    }

    private static Pregunta consulta() {
        // Realm's findFirst gives null when question 2 is not stored.
        return Realm.getDefaultInstance().where(Pregunta.class).equalTo("idPregunta", 2).findFirst();
    }

    @Test
    public void copyOrUpdateDeUnaClaveGuardadaReemplazaSuFilaYSusOpciones() {
        guarda("¿Vieja?", 1, "{\"idOpcion\":1,\"texto\":\"Vieja\",\"salto\":4}");
        guarda("¿Nueva?", 2, SI_NO);

        RealmResults<Pregunta> todas = Realm.getDefaultInstance().where(Pregunta.class).findAll();
        // Both calls stored id 2, so the second replaced the first and one row remains.
        assertEquals(1, todas.size());
        Pregunta p = todas.get(0);
        assertEquals("¿Nueva?", p.getPregunta());
        assertEquals(2, p.getOpciones());
        // Fields absent from the JSON keep their defaults: respuestaSeleccionada -1 and enviada
        // false.
        assertEquals(-1, p.getRespuestaSeleccionada());
        assertFalse(p.isEnviada());
        List<Opcion> opciones = p.getOpcionesList();
        assertEquals(2, opciones.size());
        assertEquals("Sí", opciones.get(0).getTexto());
        // salto is an Integer, and a missing value reads back as null.
        assertNull(opciones.get(0).getSalto());
        assertEquals("No", opciones.get(1).getTexto());
        // The old option ("Vieja", salto 4) is gone; its slot now holds "No" with salto 5.
        assertEquals(2, opciones.get(1).getIdOpcion());
        assertEquals(Integer.valueOf(5), opciones.get(1).getSalto());
    }

    @Test
    public void loQueLaAppEscribeEnObjetosGestionadosSeLeeEnUnaConsultaNueva() {
        guarda("¿Sí o no?", 2, SI_NO);
        Pregunta p = consulta();
        // Written through the managed proxy returned by the query.
        p.setRespuestaSeleccionada(2);
        p.setEnviada(true);
        p.getOpcionesList().get(1).setSelected(true);
        p.getOpcionesList().get(1).setCalificacion(7);

        Pregunta leida = consulta();
        // A different object, so matching values prove they were stored, not shared in memory.
        assertNotSame(p, leida);
        assertEquals(2, leida.getRespuestaSeleccionada());
        assertTrue(leida.isEnviada());
        // Only option 2 was changed; option 1 keeps selected false and calificacion 0.
        assertFalse(leida.getOpcionesList().get(0).isSelected());
        assertTrue(leida.getOpcionesList().get(1).isSelected());
        assertEquals(0, leida.getOpcionesList().get(0).getCalificacion());
        assertEquals(7, leida.getOpcionesList().get(1).getCalificacion());
    }
}
