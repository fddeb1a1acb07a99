/*
 * Shared preference keys, endpoint templates and codes used across the app. The URL strings are
 * String.format templates filled in positional order, and the question codes are single letters
 * that tell question types and content kinds apart. Two fields are mutable statics, so they act as
 * process-wide state that any class can change.
 */
package beldevik.arm.com.fundesencuesta;

public class Constants {

    // Nombre preferencias compartidas
    public static final String NOMBRE_PREFS = "beldevik_prefs";
    /**
     * Keys in the NOMBRE_PREFS file: the logged-in user's id, which CompletoActivity reads with a
     * default of 0, and the completion flag it sets to 1.
     */
    public static final String ID_USUARIO_KEY = "idusuario_guardado";
    public static final String ID_ENCUESTA_TERMINADA = "id_encuesta_terminada";

    // Cadenas URL
    public final static String URL_getMensajeInicio = "http://encuestas-servidor.example:8080/beldevik/webresources/service/getMensaje?idUsuario=%s";
    public final static String URL_requestLogin = "http://encuestas-servidor.example:8080/beldevik/webresources/service/login?username=%s&contrasena=%s";
    public final static String URL_getAllSeccion = "http://encuestas-servidor.example:8080/beldevik/webresources/service/getAllSeccion?idEncuesta=1";
    public final static String URL_getAllPregunta = "http://encuestas-servidor.example:8080/beldevik/webresources/service/getAllPregunta?idEncuesta=1";
    /**
     * Takes six values, in the order user, survey, question, option, rating and other; the section
     * and question list templates just before it take no values and are fixed to survey 1.
     */
    public final static String URL_setRespuesta = "http://encuestas-servidor.example:8080/beldevik/webresources/service/setRespuesta?idUsuario=%s&idEncuesta=%s&idPregunta=%s&idOpcion=%s&calificacion=%s&otro=%s";
    public final static String URL_getReporteEncuestaUsuario = "http://encuestas-servidor.example:8080/beldevik/webresources/service/getReporteEncuestaUsuario?idEncuesta=%s&idUsuario=%s";
    /**
     * Filled with the survey id and then the user id; CompletoActivity downloads the report from
     * it after the report check template returns true.
     */
    public final static String URL_PDF = "http://encuestas-servidor.example/proyectos/beldevik/encuestas/%s/reportes/usuario/%s.pdf";
    public final static String URL_encuesta = "http://encuestas-servidor.example/proyectos/beldevik/encuestas/1/%s/%s.png";
    public final static String URL_VIDEO_BASE = "http://encuestas-servidor.example/proyectos/beldevik/encuestas/1/";

    // Diferenciadores de preguntas
    public static final String DIFERENCIADOR_PREGUNTA_OPCION_JERARQUIA = "N";
    public static final String DIFERENCIADOR_PREGUNTA_OPCION_SELECCION_MULTIPLE = "M";
    public static final String DIFERENCIADOR_PREGUNTA_OPCION_CALIFICACION = "C";
    public static final String DIFERENCIADOR_PREGUNTA_OPCION_MULTIPLE = "O";

    // Ver instrucciones
    public static int MOSTRAR_TOOLTIP = 0;

    // Acceso a fuentes
    public static final String FUENTE_TITULO = "brandon_bld.otf";
    public static final String FUENTE_TEXTO = "opensans-regular.ttf";

    // Guarda el nombre en sesión de la sección actual
    public static String NOMBRE_SECCION_ACTUAL = "";
    /**
     * This is the key name, while NOMBRE_SECCION_ACTUAL above is a non-final static that holds the
     * current section name in memory.
     */
    public static final String KEY_NOMBRE_SECCION = "nombre_seccion";

    public static final String QUESTION_EXTRA = "question_extra";
    public static final String QUESTION_NUMBER_EXTRA = "question_number_extra";

    // Constantes para manejar el tipo de contenido de una pregunta
    public static final String PREGUNTA_TIPO_ENCUESTA = "E";
    public static final String PREGUNTA_TIPO_EXAMEN = "X";
    public static final String PREGUNTA_RECURSO_VIDEO = "V";
    public static final String PREGUNTA_RECURSO_NADA = "N";

    // Constantes archivo PDF
    public static final String NOMBRE_PDF_FILE = "reporte.pdf";

}
