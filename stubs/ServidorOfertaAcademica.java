// Stand-in del servicio Oferta Academica: responde desde stubs/oferta-academica.properties.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.Properties;

public class ServidorOfertaAcademica {

    private static final Properties CATALOGO = new Properties();
    private static final String[] CAMPOS = {"curso", "cursos", "institucion", "instituciones",
        "tipoFormacion", "tiposFormacion", "nivelFormacion", "niveles", "modalidad", "modalidades"};

    public static void main(String[] args) throws IOException {
        CATALOGO.load(new FileReader("stubs/oferta-academica.properties"));
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        servidor.createContext("/", ServidorOfertaAcademica::responder);
        servidor.start();
    }

    private static void responder(HttpExchange intercambio) throws IOException {
        URI uri = intercambio.getRequestURI();
        String[] ruta = uri.getPath().split("/");
        String cuerpo = uri.getPath().equals("/titulacion/datosGenerales") ? datosGenerales(uri.getQuery())
                : ruta.length == 3 ? entidad(ruta[1], ruta[2]) : null;
        byte[] bytes = String.valueOf(cuerpo).getBytes();
        intercambio.getResponseHeaders().add("Content-Type", "application/json");
        intercambio.sendResponseHeaders(cuerpo == null ? 404 : 200, bytes.length);
        intercambio.getResponseBody().write(bytes);
        intercambio.close();
    }

    private static String datosGenerales(String consulta) throws IOException {
        Properties parametros = new Properties();
        parametros.load(new StringReader(String.valueOf(consulta).replace('&', '\n')));
        String datos = "";
        for (int i = 0; i < CAMPOS.length; i += 2) {
            String entidad = entidad(CAMPOS[i + 1], parametros.getProperty(CAMPOS[i] + "Id"));
            if (entidad == null) {
                return null;
            }
            datos += ",\"" + CAMPOS[i] + "\":" + entidad;
        }
        return "{" + datos.substring(1) + "}";
    }

    private static String entidad(String coleccion, String id) {
        String nombre = CATALOGO.getProperty(coleccion + "." + id);
        return nombre == null ? null : "{\"id\":" + id + ",\"nombre\":\"" + nombre + "\"}";
    }
}
