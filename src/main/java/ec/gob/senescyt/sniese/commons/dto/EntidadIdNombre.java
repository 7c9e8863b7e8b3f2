/*
 * Id and name pair with getters only. The no-argument constructor leaves both null, and the tests
 * pass a null name when only the id matters.
 */
package ec.gob.senescyt.sniese.commons.dto;

public class EntidadIdNombre {

    private Integer id;

    private String nombre;

    public EntidadIdNombre() {
        // no hagas nada.
    }

    public EntidadIdNombre(Integer id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    public Integer getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }
}
