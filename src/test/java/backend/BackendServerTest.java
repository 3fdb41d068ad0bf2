package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend stand-in on a free port, answering from stubs/backend/data.json. */
public class BackendServerTest {
    static BackendServer server;

    @BeforeClass
    public static void start() throws IOException {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    static HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL(server.url() + path).openConnection();
    }

    static JsonObject data(String path) throws IOException {
        try (InputStream in = open(path).getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Template ids in the order served. */
    static int[] ids(String path) throws IOException {
        JsonObject data = data(path);
        assertEquals(3, data.getAsJsonArray("categoriesList").size());
        int[] ids = new int[data.getAsJsonArray("templatesList").size()];
        int i = 0;
        for (JsonElement t : data.getAsJsonArray("templatesList")) {
            ids[i++] = t.getAsJsonObject().get("id").getAsInt();
        }
        return ids;
    }

    // data.json: views 1=250, 2=900, 3=40, 4=500; createdAt 3 > 1 > 2 > 4.
    @Test
    public void ordersAreComputedFromTheData() throws IOException {
        assertArrayEquals(new int[]{2, 4, 1, 3}, ids("api/videos?order=popular"));
        assertArrayEquals(new int[]{3, 1, 2, 4}, ids("api/videos?order=newest"));
        assertArrayEquals(new int[]{4, 2, 1, 3}, ids("api/videos?order=oldest"));
        int[] random = ids("api/videos?order=random");
        Arrays.sort(random);
        assertArrayEquals(new int[]{1, 2, 3, 4}, random);
    }

    @Test
    public void categoryGivesOnlyItsTemplates() throws IOException {
        assertArrayEquals(new int[]{1, 2}, ids("api/category?id=12&order=newest"));
        assertArrayEquals(new int[]{4}, ids("api/category?id=30"));
        assertArrayEquals(new int[]{}, ids("api/category?id=99"));
    }

    @Test
    public void fileReferencesPointAtTheServer() throws IOException {
        JsonObject app = data("getMoreApps").getAsJsonArray("moreApp").get(0).getAsJsonObject();
        assertEquals(server.url() + "files/logo1.png", app.get("logo").getAsString());
    }

    @Test
    public void fileIsServedWithItsBytes() throws IOException {
        byte[] expected = Files.readAllBytes(Paths.get("stubs/backend/files/template1.zip"));
        HttpURLConnection c = open("files/template1.zip");
        assertEquals(expected.length, c.getContentLength());
        try (InputStream in = c.getInputStream()) {
            assertArrayEquals(expected, in.readAllBytes());
        }
    }

    @Test
    public void unknownPathsAre404() throws IOException {
        assertEquals(404, open("nothing").getResponseCode());
        assertEquals(404, open("files/missing.jpg").getResponseCode());
        assertEquals(404, open("files/../data.json").getResponseCode());
    }

    @Test
    public void categoryWithoutIdIsRefused() throws IOException {
        assertEquals(400, open("api/category").getResponseCode());
    }
}
