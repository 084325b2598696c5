/*
 * Part of the stand-in for the 小兰约车 server (see StandInServer): the TCP port NettyClient connects to. Frames in
 * both directions are UTF-8 JSON ended by '&' (no length, no escaping: Gson writes '&' inside strings as \u0026).
 * The app sends a heartbeat (UpGpsBean: token, service_no, status, latitude, longitude, car_no, ...) about every 2 s;
 * one that bears a login token updates that driver's status, position (a 0,0 position means none and is skipped) and
 * car, and each is answered at once with the driver's order in progress (type 300) or {}.
 * Pushes go to the connections whose last heartbeat named that driver.
 */
package com.quavotia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class TcpLink {

    private final StandInServer server;
    private final ServerSocket socket;
    /** open connections, with the service number of the driver of their last heartbeat ("" before one) */
    private final Map<Socket, String> connections = new ConcurrentHashMap<>();

    TcpLink(StandInServer server, int port) throws IOException {
        this.server = server;
        this.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        daemon("standin-tcp-accept", this::acceptLoop);
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket connection : connections.keySet()) {
            closeQuietly(connection);
        }
        connections.clear();
    }

    /** Writes a frame to the connections of that driver (null: all); returns how many were written. */
    int send(String serviceNo, String json) {
        int sent = 0;
        for (Map.Entry<Socket, String> entry : connections.entrySet()) {
            if ((serviceNo == null && !entry.getValue().isEmpty()) || entry.getValue().equals(serviceNo)) {
                if (write(entry.getKey(), json)) {
                    sent++;
                }
            }
        }
        return sent;
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                connections.put(connection, "");
                daemon("standin-tcp-" + connection.getPort(), () -> readLoop(connection));
            } catch (IOException e) {
                return; // closed
            }
        }
    }

    private void readLoop(Socket connection) {
        try (InputStream in = new BufferedInputStream(connection.getInputStream())) {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                if (b == '&') {
                    onFrame(connection, new String(frame.toByteArray(), StandardCharsets.UTF_8).trim());
                    frame.reset();
                } else {
                    frame.write(b);
                }
            }
        } catch (IOException ignored) {
            // the app went away
        } finally {
            connections.remove(connection);
            closeQuietly(connection);
        }
    }

    private void onFrame(Socket connection, String text) {
        if (text.isEmpty()) {
            return;
        }
        JsonObject beat;
        try {
            JsonElement parsed = JsonParser.parseString(text);
            beat = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return; // not JSON: ignored, as the server would
        }
        State.Driver driver = server.state.driverByToken(str(beat, "token"));
        if (driver != null) {
            synchronized (server.state) {
                if (!str(beat, "status").isEmpty()) {
                    driver.status = str(beat, "status");
                }
                if (beat.has("latitude") && beat.has("longitude")
                        && (beat.get("latitude").getAsDouble() != 0 || beat.get("longitude").getAsDouble() != 0)) {
                    driver.latitude = beat.get("latitude").getAsDouble();
                    driver.longitude = beat.get("longitude").getAsDouble();
                }
                if (!str(beat, "car_no").isEmpty()) {
                    driver.carNo = str(beat, "car_no");
                }
                driver.lastHeartbeat = System.currentTimeMillis();
            }
            connections.put(connection, driver.serviceNo);
        }
        write(connection, server.gson().toJson(server.heartbeatAnswer(driver)));
    }

    private static boolean write(Socket connection, String json) {
        try {
            OutputStream out = connection.getOutputStream();
            synchronized (connection) {
                out.write((json + "&").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String str(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static void closeQuietly(Socket connection) {
        try {
            connection.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void daemon(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }
}
