/*
 * Manual run against a live service. args[0] is the base URL, which must end in "/", and the token
 * is a fixed string. It prints each lookup result and then the titulacion data serialised by
 * Jackson.
 */
package ec.gob.senescyt.sniese.commons.clients;

import com.fasterxml.jackson.databind.ObjectMapper;

import ec.gob.senescyt.sniese.commons.dto.DatosTitulacionDto;
import ec.gob.senescyt.sniese.commons.dto.EntidadIdNombre;

public class EjemploOfertaAcademica {

    public static void main(String[] args) throws Exception {
        AbstactOfertaAcademicaCliente cliente = new AbstactOfertaAcademicaCliente(new ServicioFactory(args[0]),
                () -> "token", "cursos/", "niveles/") {
        };
        // Going by the order the test expects, this asks for curso 1, institucion 10,
        // tipoFormacion 2, modalidad 1 and nivelFormacion 3.
        DatosTitulacionDto datos = cliente.obtenerDatosTitulacion(new DatosTitulacionDto(new EntidadIdNombre(1, null),
                new EntidadIdNombre(10, null), new EntidadIdNombre(2, null), new EntidadIdNombre(1, null),
                new EntidadIdNombre(3, null)));
        for (Object respuesta : new Object[] {cliente.obtenerCursoConId(1), cliente.obtenerTitulacionConId(7),
            cliente.obtenerNivelFormacionConId(3), cliente.obtenerTipoFormacionConId(2),
            cliente.obtenerModalidadConId(1), new ObjectMapper().writeValueAsString(datos)}) {
            System.out.println(respuesta);
        }
    }
}
