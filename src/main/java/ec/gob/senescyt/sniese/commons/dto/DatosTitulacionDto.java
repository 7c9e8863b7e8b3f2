/*
 * Carries the five id/name references (course, institution, formation type, modality, formation
 * level) that together identify a titulacion. The client reads each id into a query parameter and
 * also reads the service's answer back into this type.
 */
package ec.gob.senescyt.sniese.commons.dto;

import ec.gob.senescyt.sniese.commons.core.EntidadBase;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class DatosTitulacionDto extends EntidadBase {

    @Valid
    @NotNull
    private EntidadIdNombre curso;

    @Valid
    @NotNull
    private EntidadIdNombre institucion;

    @Valid
    @NotNull
    private EntidadIdNombre tipoFormacion;

    @Valid
    @NotNull
    private EntidadIdNombre modalidad;

    @Valid
    @NotNull
    private EntidadIdNombre nivelFormacion;

    /**
     * Leaves every reference null until it is set.
     */
    public DatosTitulacionDto() {
        // no hagas nada.
    }

    /**
     * Arguments are positional and all of one type, so swapping modality and level compiles
     * silently.
     */
    public DatosTitulacionDto(EntidadIdNombre curso, EntidadIdNombre institucion, EntidadIdNombre tipoFormacion,
            EntidadIdNombre modalidad, EntidadIdNombre nivelFormacion) {
        this.curso = curso;
        this.institucion = institucion;
        this.tipoFormacion = tipoFormacion;
        this.modalidad = modalidad;
        this.nivelFormacion = nivelFormacion;
    }

    public EntidadIdNombre getCurso() {
        return curso;
    }

    public EntidadIdNombre getInstitucion() {
        return institucion;
    }

    public EntidadIdNombre getTipoFormacion() {
        return tipoFormacion;
    }

    public EntidadIdNombre getModalidad() {
        return modalidad;
    }

    public EntidadIdNombre getNivelFormacion() {
        return nivelFormacion;
    }

}
