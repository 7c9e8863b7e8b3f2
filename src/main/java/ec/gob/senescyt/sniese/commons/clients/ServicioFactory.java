/*
 * Builds Jersey resources by joining a fixed base URL and a relative path as plain strings, with
 * one Client shared by all of them.
 */
package ec.gob.senescyt.sniese.commons.clients;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;

public class ServicioFactory {

    private Client client = Client.create();
    private String urlBase;

    /**
     * La URL base del servicio termina en "/".
     */
    public ServicioFactory(String urlBase) {
        this.urlBase = urlBase;
    }

    public WebResource obtenerServicio(String url) {
        return client.resource(urlBase + url);
    }
}
