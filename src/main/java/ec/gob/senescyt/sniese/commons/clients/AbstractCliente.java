/*
 * Base for service clients: it joins a relative path to a base URL through ServicioFactory, asks
 * for JSON and signs the GET request with the current user's token from PrincipalProvider.
 */
package ec.gob.senescyt.sniese.commons.clients;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import ec.gob.senescyt.sniese.commons.security.PrincipalProvider;

import javax.ws.rs.core.MultivaluedMap;

public abstract class AbstractCliente {

    private ServicioFactory servicioFactory;
    private PrincipalProvider principalProvider;

    public AbstractCliente(ServicioFactory servicioFactory, PrincipalProvider principalProvider) {
        this.servicioFactory = servicioFactory;
        this.principalProvider = principalProvider;
    }

    /**
     * A null parametros sends no query string. The token is read again on every call, so a new
     * token applies from the next request.
     */
    protected ClientResponse get(String url, MultivaluedMap<String, String> parametros) {
        WebResource servicio = servicioFactory.obtenerServicio(url);
        if (parametros != null) {
            servicio = servicio.queryParams(parametros);
        }
        return servicio.accept("application/json").header("Authorization", principalProvider.obtenerToken())
                .get(ClientResponse.class);
    }
}
