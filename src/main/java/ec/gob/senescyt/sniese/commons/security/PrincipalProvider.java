/*
 * Has a single method, so a lambda such as () -> "token" can implement it.
 */
package ec.gob.senescyt.sniese.commons.security;

public interface PrincipalProvider {

    /**
     * El token del usuario en sesion.
     */
    String obtenerToken();
}
