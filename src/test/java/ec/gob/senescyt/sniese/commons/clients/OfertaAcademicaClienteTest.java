/*
 * Runs the client against an in-process HTTP server that echoes each request's path, query and
 * Authorization header back as the curso name, so the tests can read exactly what was sent. Before
 * each test a new server starts on a free port and a new client is built, and the server is
 * stopped after the test. The pedidos field counts the requests that reach the server.
 */
package ec.gob.senescyt.sniese.commons.clients;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import ec.gob.senescyt.sniese.commons.dto.DatosTitulacionDto;
import ec.gob.senescyt.sniese.commons.dto.EntidadIdNombre;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OfertaAcademicaClienteTest {

    private AtomicInteger pedidos = new AtomicInteger();
    private HttpServer servidor;
    private AbstactOfertaAcademicaCliente cliente;

    @Before
    public void iniciar() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL.
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/", intercambio -> {
            pedidos.incrementAndGet(); // responde con la ruta, la consulta y el token
            // For /cursos/3 with token t1, the body is {"curso":{"nombre":"/cursos/3 t1"}}.
            byte[] cuerpo = ("{\"curso\":{\"nombre\":\"" + intercambio.getRequestURI() + " "
                    + intercambio.getRequestHeaders().getFirst("Authorization") + "\"}}").getBytes();
            intercambio.getResponseHeaders().add("Content-Type", "application/json");
            intercambio.sendResponseHeaders(200, cuerpo.length);
            intercambio.getResponseBody().write(cuerpo);
            intercambio.close();
        });
        servidor.start();
        ServicioFactory factory = new ServicioFactory("http://127.0.0.1:" + servidor.getAddress().getPort() + "/");
        cliente = new AbstactOfertaAcademicaCliente(factory, () -> "t1", "cursos/", "niveles/") {
        };
    }

    @After
    public void detener() {
        servidor.stop(0);
    }

    @Test
    public void obtieneEntidadesPorId() {
        assertEquals("/titulaciones/7 t1", cliente.obtenerTitulacionConId(7).get("curso").get("nombre").asText());
        assertEquals("/cursos/3 t1", cliente.obtenerCursoConId(3).get("curso").get("nombre").asText());
    }

    @Test
    public void obtieneDatosTitulacion() throws Exception {
        // The echoed name looks like "/titulacion/datosGenerales?cursoId=1&... t1". Splitting on
        // '?' or a space gives the path, then the query, then the token.
        String[] pedido = cliente.obtenerDatosTitulacion(new DatosTitulacionDto(entidad(1), entidad(2), entidad(3),
                entidad(5), entidad(4))).getCurso().getNombre().split("[? ]");
        assertEquals("/titulacion/datosGenerales", pedido[0]);
        // The parameters are compared as a set, so parameter order does not matter. The ids show
        // that the constructor order is curso, institucion, tipoFormacion, modalidad,
        // nivelFormacion.
        assertEquals(new HashSet<>(Arrays.asList("cursoId=1", "institucionId=2", "tipoFormacionId=3",
                "nivelFormacionId=4", "modalidadId=5")), new HashSet<>(Arrays.asList(pedido[1].split("&"))));
    }

    @Test(expected = NullPointerException.class)
    public void sinEntidadNoEnviaNada() throws Exception {
        // A null entity must throw NullPointerException before any request is sent. The finally
        // block runs even when the exception is thrown, so it checks that the server received no
        // requests.
        try {
            cliente.obtenerDatosTitulacion(new DatosTitulacionDto(entidad(1), null, entidad(3), entidad(5), entidad(4)));
        } finally {
            assertEquals(0, pedidos.get());
        }
    }

    private static EntidadIdNombre entidad(Integer id) {
        return new EntidadIdNombre(id, null);
    }
}
