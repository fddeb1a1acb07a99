/*
 * Servidor de encuestas de prueba: sustituto, escrito para esta app, del servicio web de
 * encuestas y de los servidores de archivos (imagenes, videos, reportes PDF) con los que habla
 * la app y que aqui no se pueden usar. Solo usa el JDK (com.sun.net.httpserver). No tiene
 * respuestas hechas: todo sale de la carpeta de datos y de las respuestas que recibe.
 *
 * Arranque con una encuesta propia (el puerto 80 pide ser root):
 *
 *     java stubs/servidor/java/servidor/ServidorEncuestas.java mi-carpeta
 *
 * (sin argumento usa stubs/servidor/datos). La carpeta lleva:
 *   encuesta.json   {"idEncuesta": 1, "secciones": [{"nombre": "...", "preguntas": [
 *                      {"idPregunta": 1, "pregunta": "...", "tipo": "E", "recurso": "N",
 *                       "respuesta": "O", "opcionesList": [{"texto": "..."},
 *                       {"texto": "...", "otro": "a,b,c"}, {"texto": "...", "salto": 4}]}]}]}
 *                   Los idPregunta van en orden creciente. El servidor calcula "opciones" (el
 *                   numero de opciones), numera las opciones 1..opciones (idOpcion) y da a cada
 *                   seccion su "pregunta" (el idPregunta de su primera pregunta).
 *                   tipo: E encuesta, X examen. recurso: N nada, V video, un numero n: n imagenes.
 *                   respuesta: O una opcion, M varias, un numero n: exactamente n,
 *                   C calificar 0..10, N ordenar 1..opciones.
 *   opciones/{idPregunta}/{idOpcion}.png   imagen de cada opcion (preguntas de tipo E)
 *   medios/{idPregunta}/{n}.png            imagenes de la galeria (recurso n)
 *   medios/{idPregunta}/video.mp4          video (recurso V); si falta, la ruta da 404
 *
 * Servicio web, puerto 8080, bajo /beldevik/webresources/service/:
 *   getAllSeccion?idEncuesta=1      secciones [{nombre, pregunta}] en JSON
 *   getAllPregunta?idEncuesta=1     preguntas [{idPregunta, pregunta, opciones, opcionesList:
 *                                   [{idOpcion, texto, otro?, salto?}], tipo, recurso, respuesta}]
 *   setRespuesta?idUsuario&idEncuesta&idPregunta&idOpcion&calificacion&otro
 *                                   guarda la respuesta: true, o false si la encuesta no tiene esa
 *                                   pregunta u opcion. idOpcion = opciones+1 es "omitida por salto".
 *   getReporteEncuestaUsuario?idEncuesta&idUsuario
 *                                   genera el PDF del usuario: true, o false si no tiene respuestas.
 * Archivos, puerto 80:
 *   /proyectos/beldevik/encuestas/{idEncuesta}/reportes/usuario/{idUsuario}.pdf  el reporte generado
 *   /proyectos/encuestas/{idEncuesta}/{idPregunta}/{idOpcion}.png  opciones/...
 *   /encuestas/{idEncuesta}/{idPregunta}/{n}.png y .../video.mp4    medios/...
 *   Todo lo demas da 404.
 *
 * Los nombres de host de la app llegan a 127.0.0.1 por el archivo hosts (stubs/hosts): el
 * servidor escucha en todas las direcciones locales y no mira el encabezado Host. Las respuestas
 * y los reportes se guardan en memoria, por instancia.
 */
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServidorEncuestas {

    private static final String SERVICIO = "/beldevik/webresources/service/";
    private static final Pattern REPORTE =
            Pattern.compile("/proyectos/beldevik/encuestas/(\\d{1,9})/reportes/usuario/(\\d{1,9})\\.pdf");
    private static final Pattern IMAGEN_OPCION = Pattern.compile("/proyectos/encuestas/(\\d{1,9})/(\\d{1,9})/(\\d{1,9})\\.png");
    private static final Pattern MEDIO = Pattern.compile("/encuestas/(\\d{1,9})/(\\d{1,9})/(\\d{1,9}\\.png|video\\.mp4)");
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXTO = "text/plain; charset=utf-8";

    private final File carpeta;
    private final int idEncuesta;
    private final List<Map<String, Object>> secciones = new ArrayList<>();
    private final Map<Integer, Map<String, Object>> preguntas = new LinkedHashMap<>();
    /** "idEncuesta/idUsuario" -> idPregunta -> idOpcion -> respuesta. */
    private final Map<String, Map<Integer, Map<Integer, Respuesta>>> respuestas = new HashMap<>();
    /** "idEncuesta/idUsuario" -> PDF generado. */
    private final Map<String, byte[]> reportes = new HashMap<>();
    private HttpServer servicio;
    private HttpServer archivos;

    public record Respuesta(int calificacion, String otro) {
    }

    public static ServidorEncuestas inicia(File carpetaDatos) throws IOException {
        ServidorEncuestas s = new ServidorEncuestas(carpetaDatos);
        s.servicio = HttpServer.create(new InetSocketAddress(8080), 0);
        try {
            s.archivos = HttpServer.create(new InetSocketAddress(80), 0);
        } catch (IOException e) {
            s.servicio.stop(0);
            throw e;
        }
        s.servicio.createContext("/", s::atiendeServicio);
        s.archivos.createContext("/", s::atiendeArchivos);
        s.servicio.start();
        s.archivos.start();
        return s;
    }

    public void detiene() {
        servicio.stop(0);
        archivos.stop(0);
    }

    /** Las respuestas recibidas de un usuario de esta encuesta: idPregunta -> idOpcion -> respuesta. */
    public synchronized Map<Integer, Map<Integer, Respuesta>> respuestasDe(int idUsuario) {
        return new TreeMap<>(respuestas.getOrDefault(idEncuesta + "/" + idUsuario, Map.of()));
    }

    public static void main(String[] args) throws Exception {
        File carpeta = new File(args.length > 0 ? args[0] : "stubs/servidor/datos");
        ServidorEncuestas s = inicia(carpeta);
        Runtime.getRuntime().addShutdownHook(new Thread(s::detiene));
        System.out.println("Encuesta " + s.idEncuesta + " de " + carpeta + ": servicio en el puerto 8080, archivos en el 80");
        Thread.currentThread().join();
    }

    // ---- Datos de la encuesta ----

    private ServidorEncuestas(File carpeta) throws IOException {
        this.carpeta = carpeta;
        File archivo = new File(carpeta, "encuesta.json");
        Map<String, Object> datos = mapa(new LectorJson(Files.readString(archivo.toPath(), StandardCharsets.UTF_8)).lee());
        idEncuesta = entero(datos.getOrDefault("idEncuesta", 1L));
        int anterior = Integer.MIN_VALUE;
        for (Object o : lista(datos.get("secciones"))) {
            Map<String, Object> seccion = mapa(o);
            List<Object> suyas = lista(seccion.get("preguntas"));
            exige(!suyas.isEmpty(), "seccion sin preguntas: " + seccion.get("nombre"));
            for (Object p : suyas) {
                Map<String, Object> pregunta = pregunta(mapa(p));
                int id = (int) pregunta.get("idPregunta");
                exige(id > anterior, "los idPregunta deben ir en orden creciente: " + id);
                anterior = id;
                preguntas.put(id, pregunta);
            }
            Map<String, Object> salida = new LinkedHashMap<>();
            salida.put("nombre", cadena(seccion.get("nombre")));
            salida.put("pregunta", entero(mapa(suyas.get(0)).get("idPregunta")));
            secciones.add(salida);
        }
        for (Map<String, Object> p : preguntas.values()) {
            for (Object o : lista(p.get("opcionesList"))) {
                Object salto = mapa(o).get("salto");
                exige(salto == null || (int) salto > (int) p.get("idPregunta") && preguntas.containsKey((int) salto),
                        "salto a una pregunta que no viene despues: " + salto);
            }
        }
    }

    /** Copia una pregunta del archivo con los campos del modelo, numerando sus opciones. */
    private static Map<String, Object> pregunta(Map<String, Object> p) throws IOException {
        List<Object> opciones = new ArrayList<>();
        for (Object o : lista(p.get("opcionesList"))) {
            Map<String, Object> dada = mapa(o);
            Map<String, Object> opcion = new LinkedHashMap<>();
            opcion.put("idOpcion", opciones.size() + 1);
            opcion.put("texto", cadena(dada.get("texto")));
            if (dada.get("otro") != null) {
                opcion.put("otro", cadena(dada.get("otro")));
            }
            if (dada.get("salto") != null) {
                opcion.put("salto", entero(dada.get("salto")));
            }
            opciones.add(opcion);
        }
        Map<String, Object> salida = new LinkedHashMap<>();
        salida.put("idPregunta", entero(p.get("idPregunta")));
        salida.put("pregunta", cadena(p.get("pregunta")));
        salida.put("opciones", opciones.size());
        salida.put("opcionesList", opciones);
        salida.put("tipo", cadena(p.get("tipo")));
        salida.put("recurso", cadena(p.get("recurso")));
        salida.put("respuesta", cadena(p.get("respuesta")));
        String respuesta = (String) salida.get("respuesta");
        exige(!opciones.isEmpty(), "pregunta sin opciones: " + salida.get("idPregunta"));
        exige(salida.get("tipo").toString().matches("[EX]"), "tipo debe ser E o X");
        exige(salida.get("recurso").toString().matches("[NV]|\\d+"), "recurso debe ser N, V o un numero");
        exige(respuesta.matches("[OMCN]|\\d+"), "respuesta debe ser O, M, C, N o un numero");
        exige(!respuesta.matches("\\d+") || Integer.parseInt(respuesta) <= opciones.size(),
                "la pregunta " + salida.get("idPregunta") + " pide mas respuestas que opciones");
        return salida;
    }

    // ---- Servicio web (8080) ----

    private void atiendeServicio(HttpExchange t) throws IOException {
        try {
            String ruta = t.getRequestURI().getPath();
            Map<String, String> q = parametros(t.getRequestURI().getRawQuery());
            String metodo = ruta.startsWith(SERVICIO) ? ruta.substring(SERVICIO.length()) : "";
            boolean esta = Integer.valueOf(idEncuesta).equals(numero(q, "idEncuesta"));
            switch (metodo) {
                case "getAllSeccion" -> responde(t, 200, JSON, json(esta ? secciones : List.of()));
                case "getAllPregunta" -> responde(t, 200, JSON, json(esta ? new ArrayList<>(preguntas.values()) : List.of()));
                case "setRespuesta" -> responde(t, 200, TEXTO, String.valueOf(guardaRespuesta(q)));
                case "getReporteEncuestaUsuario" -> responde(t, 200, TEXTO, String.valueOf(generaReporte(q)));
                default -> responde(t, 404, TEXTO, "no encontrado");
            }
        } catch (RuntimeException e) {
            responde(t, 400, TEXTO, "solicitud invalida: " + e.getMessage());
        }
    }

    private synchronized boolean guardaRespuesta(Map<String, String> q) {
        Integer usuario = numero(q, "idUsuario");
        Integer encuesta = numero(q, "idEncuesta");
        Integer idOpcion = numero(q, "idOpcion");
        Map<String, Object> pregunta = preguntas.get(numero(q, "idPregunta"));
        String dada = q.getOrDefault("calificacion", "");
        Integer calificacion = dada.isEmpty() ? Integer.valueOf(0) : numero(q, "calificacion");
        if (usuario == null || encuesta == null || encuesta != idEncuesta || pregunta == null
                || idOpcion == null || calificacion == null) {
            return false;
        }
        int opciones = (int) pregunta.get("opciones");
        String tipoRespuesta = (String) pregunta.get("respuesta");
        boolean omitida = idOpcion == opciones + 1;
        if (idOpcion < 1 || idOpcion > opciones + 1
                || !omitida && tipoRespuesta.equals("C") && (calificacion < 0 || calificacion > 10)
                || !omitida && tipoRespuesta.equals("N") && (calificacion < 1 || calificacion > opciones)) {
            return false;
        }
        Map<Integer, Respuesta> suyas = respuestas.computeIfAbsent(encuesta + "/" + usuario, k -> new TreeMap<>())
                .computeIfAbsent((Integer) pregunta.get("idPregunta"), k -> new TreeMap<>());
        // Una pregunta omitida o de una sola opcion guarda solo lo ultimo; las demas juntan opciones.
        if (omitida || tipoRespuesta.equals("O") || suyas.containsKey(opciones + 1)) {
            suyas.clear();
        }
        suyas.put(idOpcion, new Respuesta(calificacion, q.getOrDefault("otro", "")));
        return true;
    }

    private synchronized boolean generaReporte(Map<String, String> q) {
        Integer usuario = numero(q, "idUsuario");
        Integer encuesta = numero(q, "idEncuesta");
        Map<Integer, Map<Integer, Respuesta>> suyas = respuestas.get(encuesta + "/" + usuario);
        if (usuario == null || encuesta == null || suyas == null || suyas.isEmpty()) {
            return false;
        }
        Map<Integer, String> inicioSeccion = new HashMap<>();
        for (Map<String, Object> s : secciones) {
            inicioSeccion.put((Integer) s.get("pregunta"), (String) s.get("nombre"));
        }
        List<String> lineas = new ArrayList<>();
        lineas.add("Reporte de la encuesta " + encuesta);
        lineas.add("Usuario: " + usuario);
        for (Map<String, Object> p : preguntas.values()) {
            int id = (int) p.get("idPregunta");
            if (inicioSeccion.containsKey(id)) {
                lineas.add("");
                lineas.add("Secci\u00f3n: " + inicioSeccion.get(id));
            }
            lineas.add(id + ". " + p.get("pregunta"));
            Map<Integer, Respuesta> dePregunta = suyas.getOrDefault(id, Map.of());
            List<?> opciones = (List<?>) p.get("opcionesList");
            if (dePregunta.isEmpty()) {
                lineas.add("    Sin respuesta");
            }
            for (Map.Entry<Integer, Respuesta> r : dePregunta.entrySet()) {
                if (r.getKey() > opciones.size()) {
                    lineas.add("    Omitida por salto");
                    continue;
                }
                String linea = "    " + r.getKey() + ") " + ((Map<?, ?>) opciones.get(r.getKey() - 1)).get("texto");
                if (p.get("respuesta").equals("C")) {
                    linea += " - calificaci\u00f3n: " + r.getValue().calificacion();
                } else if (p.get("respuesta").equals("N")) {
                    linea += " - orden: " + r.getValue().calificacion();
                }
                if (!r.getValue().otro().isEmpty()) {
                    linea += " - otro: " + r.getValue().otro();
                }
                lineas.add(linea);
            }
        }
        reportes.put(encuesta + "/" + usuario, pdf(lineas));
        return true;
    }

    // ---- Archivos (80) ----

    private void atiendeArchivos(HttpExchange t) throws IOException {
        String ruta = t.getRequestURI().getPath();
        byte[] cuerpo = null;
        String tipo = "image/png";
        Matcher m;
        if ((m = REPORTE.matcher(ruta)).matches()) {
            synchronized (this) {
                cuerpo = reportes.get(Integer.parseInt(m.group(1)) + "/" + Integer.parseInt(m.group(2)));
            }
            tipo = "application/pdf";
        } else if ((m = IMAGEN_OPCION.matcher(ruta)).matches() && Integer.parseInt(m.group(1)) == idEncuesta) {
            cuerpo = archivo("opciones/" + m.group(2) + "/" + m.group(3) + ".png");
        } else if ((m = MEDIO.matcher(ruta)).matches() && Integer.parseInt(m.group(1)) == idEncuesta) {
            // No se incluye ningun video: sin medios/{idPregunta}/video.mp4 la ruta da 404.
            cuerpo = archivo("medios/" + m.group(2) + "/" + m.group(3));
            tipo = m.group(3).endsWith(".mp4") ? "video/mp4" : tipo;
        }
        if (cuerpo == null) {
            responde(t, 404, TEXTO, "no encontrado");
        } else {
            responde(t, 200, tipo, cuerpo);
        }
    }

    private byte[] archivo(String relativo) throws IOException {
        File f = new File(carpeta, relativo);
        return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    // ---- HTTP ----

    private static void responde(HttpExchange t, int codigo, String tipo, String cuerpo) throws IOException {
        responde(t, codigo, tipo, cuerpo.getBytes(StandardCharsets.UTF_8));
    }

    private static void responde(HttpExchange t, int codigo, String tipo, byte[] cuerpo) throws IOException {
        boolean sinCuerpo = t.getRequestMethod().equals("HEAD") || cuerpo.length == 0;
        t.getResponseHeaders().set("Content-Type", tipo);
        t.sendResponseHeaders(codigo, sinCuerpo ? -1 : cuerpo.length);
        if (!sinCuerpo) {
            t.getResponseBody().write(cuerpo);
        }
        t.close();
    }

    private static Map<String, String> parametros(String consulta) {
        Map<String, String> q = new HashMap<>();
        if (consulta != null) {
            for (String par : consulta.split("&")) {
                String[] kv = par.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    private static Integer numero(Map<String, String> q, String nombre) {
        try {
            return Integer.valueOf(q.getOrDefault(nombre, "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- PDF ----

    /** Un PDF sencillo: las lineas en Helvetica 11, 50 por pagina, con los desplazamientos del xref. */
    static byte[] pdf(List<String> lineas) {
        List<String> cortadas = new ArrayList<>();
        for (String l : lineas) {
            while (l.length() > 85) {
                int corte = l.lastIndexOf(' ', 85);
                corte = corte > 10 ? corte : 85;
                cortadas.add(l.substring(0, corte));
                l = "        " + l.substring(corte).trim();
            }
            cortadas.add(l);
        }
        int porPagina = 50;
        int paginas = Math.max(1, (cortadas.size() + porPagina - 1) / porPagina);
        List<String> objetos = new ArrayList<>();
        objetos.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder hijos = new StringBuilder();
        for (int i = 0; i < paginas; i++) {
            hijos.append(4 + 2 * i).append(" 0 R ");
        }
        objetos.add("<< /Type /Pages /Kids [" + hijos + "] /Count " + paginas + " >>");
        objetos.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        Charset winAnsi = Charset.forName("windows-1252");
        for (int i = 0; i < paginas; i++) {
            StringBuilder c = new StringBuilder("BT /F1 11 Tf 14 TL 50 792 Td\n");
            for (String l : cortadas.subList(i * porPagina, Math.min(cortadas.size(), (i + 1) * porPagina))) {
                c.append('(');
                for (byte b : l.getBytes(winAnsi)) {
                    int v = b & 0xff;
                    if (v == '(' || v == ')' || v == '\\') {
                        c.append('\\').append((char) v);
                    } else if (v < 32 || v > 126) {
                        c.append(String.format("\\%03o", v));
                    } else {
                        c.append((char) v);
                    }
                }
                c.append(") Tj T*\n");
            }
            c.append("ET\nBT /F1 9 Tf 280 30 Td (").append(i + 1).append(" / ").append(paginas).append(") Tj ET\n");
            objetos.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objetos.add("<< /Length " + c.length() + " >>\nstream\n" + c + "endstream");
        }
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        escribe(salida, "%PDF-1.4\n");
        List<Integer> posiciones = new ArrayList<>();
        for (int i = 0; i < objetos.size(); i++) {
            posiciones.add(salida.size());
            escribe(salida, (i + 1) + " 0 obj\n" + objetos.get(i) + "\nendobj\n");
        }
        int xref = salida.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objetos.size() + 1) + "\n0000000000 65535 f \n");
        for (int p : posiciones) {
            x.append(String.format("%010d 00000 n \n", p));
        }
        x.append("trailer\n<< /Size ").append(objetos.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        escribe(salida, x.toString());
        return salida.toByteArray();
    }

    private static void escribe(ByteArrayOutputStream salida, String ascii) {
        salida.writeBytes(ascii.getBytes(StandardCharsets.US_ASCII));
    }

    // ---- JSON ----

    static String json(Object v) {
        if (v instanceof Map<?, ?> m) {
            List<String> partes = new ArrayList<>();
            m.forEach((k, valor) -> partes.add(json(k) + ":" + json(valor)));
            return "{" + String.join(",", partes) + "}";
        }
        if (v instanceof List<?> l) {
            List<String> partes = new ArrayList<>();
            l.forEach(e -> partes.add(json(e)));
            return "[" + String.join(",", partes) + "]";
        }
        if (v instanceof String s) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') {
                    b.append('\\').append(c);
                } else if (c < 32) {
                    b.append(String.format("\\u%04x", (int) c));
                } else {
                    b.append(c);
                }
            }
            return b.append('"').toString();
        }
        return String.valueOf(v);
    }

    /** Lector JSON minimo: objetos (LinkedHashMap), listas, cadenas, Long o Double, true, false, null. */
    static final class LectorJson {
        private final String s;
        private int i;

        LectorJson(String s) {
            this.s = s;
        }

        Object lee() throws IOException {
            try {
                Object v = valor();
                espacios();
                exige(i == s.length(), "sobra texto en la posicion " + i);
                return v;
            } catch (IndexOutOfBoundsException e) {
                throw new IOException("JSON incompleto");
            }
        }

        private Object valor() throws IOException {
            espacios();
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                i++;
                Map<String, Object> objeto = new LinkedHashMap<>();
                List<Object> lista = new ArrayList<>();
                char cierre = c == '{' ? '}' : ']';
                espacios();
                if (s.charAt(i) != cierre) {
                    do {
                        if (c == '{') {
                            espacios();
                            String clave = cadena();
                            espacios();
                            exige(s.charAt(i++) == ':', "falta ':' en la posicion " + i);
                            objeto.put(clave, valor());
                        } else {
                            lista.add(valor());
                        }
                        espacios();
                    } while (acepta(','));
                }
                exige(s.charAt(i++) == cierre, "falta '" + cierre + "' en la posicion " + i);
                return c == '{' ? objeto : lista;
            }
            if (c == '"') {
                return cadena();
            }
            for (String palabra : new String[] {"true", "false", "null"}) {
                if (s.startsWith(palabra, i)) {
                    i += palabra.length();
                    return palabra.equals("null") ? null : Boolean.valueOf(palabra);
                }
            }
            int inicio = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String n = s.substring(inicio, i);
            try {
                return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : Double.valueOf(n);
            } catch (NumberFormatException e) {
                throw new IOException("valor invalido en la posicion " + inicio);
            }
        }

        private String cadena() throws IOException {
            exige(s.charAt(i++) == '"', "se esperaba una cadena en la posicion " + i);
            StringBuilder b = new StringBuilder();
            for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
                if (c == '\\') {
                    c = s.charAt(i++);
                    int k = "\"\\/bfnrt".indexOf(c);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                        i += 4;
                    } else {
                        exige(k >= 0, "escape invalido en la posicion " + i);
                        c = "\"\\/\b\f\n\r\t".charAt(k);
                    }
                }
                b.append(c);
            }
            return b.toString();
        }

        private boolean acepta(char c) {
            if (s.charAt(i) != c) {
                return false;
            }
            i++;
            return true;
        }

        private void espacios() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }

    // ---- Ayudas ----

    private static void exige(boolean condicion, String mensaje) throws IOException {
        if (!condicion) {
            throw new IOException("encuesta.json: " + mensaje);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> mapa(Object o) throws IOException {
        exige(o instanceof Map, "se esperaba un objeto: " + o);
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> lista(Object o) throws IOException {
        exige(o instanceof List, "se esperaba una lista: " + o);
        return (List<Object>) o;
    }

    private static String cadena(Object o) throws IOException {
        exige(o instanceof String, "se esperaba un texto: " + o);
        return (String) o;
    }

    private static int entero(Object o) throws IOException {
        exige(o instanceof Long && (Long) o == ((Long) o).intValue(), "se esperaba un entero: " + o);
        return ((Long) o).intValue();
    }
}
