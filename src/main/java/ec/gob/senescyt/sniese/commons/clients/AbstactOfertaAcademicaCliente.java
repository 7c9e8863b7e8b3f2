/*
 * Abstract base for clients that read academic-offer records from a remote service through the
 * inherited get call. Single records are fetched by appending an integer id to a base path and
 * reading the response body as a JSON tree. The general data of a titulacion is fetched
 * differently: five ids are taken from a DatosTitulacionDto, sent as query parameters to a fixed
 * path, and the response is read back as a new DatosTitulacionDto.
 */
package ec.gob.senescyt.sniese.commons.clients;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import ec.gob.senescyt.sniese.commons.dto.DatosTitulacionDto;
import ec.gob.senescyt.sniese.commons.security.PrincipalProvider;

import javax.ws.rs.core.MultivaluedMap;

/**
 * Cliente para consultar servicios de Oferta Academica.
 * 
 */
public abstract class AbstactOfertaAcademicaCliente extends AbstractCliente {

    private static final String URL_PARA_OBTENER_TITULACIONES = "titulaciones/";
    private static final String URL_PARA_OBTENER_TIPOS_FORMACION = "tiposFormacion/";
    private static final String URL_PARA_OBTENER_MODALIDADES = "modalidades/";
    /**
     * Unlike the other paths, no id is appended to this one; the lookup data travels only as query
     * parameters.
     */
    public static final String URL_PARA_DATOS_TITULACION = "titulacion/datosGenerales";

    /**
     * The course and level base paths come from the subclass constructor rather than constants,
     * and the id is concatenated directly onto them, so they need their own trailing separator as
     * the constants have.
     */
    private String urlConsultaCursos;
    private String urlConsultaNiveles;

    public AbstactOfertaAcademicaCliente(ServicioFactory servicioFactory, PrincipalProvider principalProvider,
            String urlConsultaCursos, String urlConsultaNiveles) {
        super(servicioFactory, principalProvider);
        this.urlConsultaCursos = urlConsultaCursos;
        this.urlConsultaNiveles = urlConsultaNiveles;
    }

    public JsonNode obtenerCursoConId(Integer idCurso) {
        return this.obtenerEntidadConId(urlConsultaCursos, idCurso);
    }

    public JsonNode obtenerTitulacionConId(Integer idTitulacion) {
        return this.obtenerEntidadConId(URL_PARA_OBTENER_TITULACIONES, idTitulacion);
    }

    public JsonNode obtenerNivelFormacionConId(Integer idNivel) {
        return this.obtenerEntidadConId(urlConsultaNiveles, idNivel);
    }

    public JsonNode obtenerTipoFormacionConId(Integer id) {
        return this.obtenerEntidadConId(URL_PARA_OBTENER_TIPOS_FORMACION, id);
    }

    public DatosTitulacionDto obtenerDatosTitulacion(DatosTitulacionDto titulacionDto) throws IllegalAccessException {
        // Parameters are built before the request so a missing reference fails locally instead of
        // sending an incomplete query.
        MultivaluedMap<String, String> parametros = obtenerParametrosParaEntidad(titulacionDto);
        ClientResponse clientResponse = get(URL_PARA_DATOS_TITULACION, parametros);
        return clientResponse.getEntity(DatosTitulacionDto.class);
    }

    public JsonNode obtenerModalidadConId(Integer id) {
        return this.obtenerEntidadConId(URL_PARA_OBTENER_MODALIDADES, id);
    }

    /**
     * Each of the five references and its id must be non-null, or toString throws
     * NullPointerException before any request is made.
     */
    private MultivaluedMap<String, String> obtenerParametrosParaEntidad(DatosTitulacionDto titulacionDto)
            throws IllegalAccessException {
        MultivaluedMap<String, String> parametros = new MultivaluedMapImpl();
        parametros.add("cursoId", titulacionDto.getCurso().getId().toString());
        parametros.add("institucionId", titulacionDto.getInstitucion().getId().toString());
        parametros.add("tipoFormacionId", titulacionDto.getTipoFormacion().getId().toString());
        parametros.add("nivelFormacionId", titulacionDto.getNivelFormacion().getId().toString());
        parametros.add("modalidadId", titulacionDto.getModalidad().getId().toString());
        return parametros;
    }

    /**
     * Passes null parameters, so the id in the path is the only selector; for example
     * "modalidades/" with id 3 requests "modalidades/3", while a null id is concatenated as the
     * text "null".
     */
    protected JsonNode obtenerEntidadConId(String url, Integer id) {
        ClientResponse clientResponse = get(url + id, null);
        return clientResponse.getEntity(JsonNode.class);
    }
}
