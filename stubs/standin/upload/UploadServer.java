/*
 * Stand-in for the video upload server that VideoUploadActivity's socket talks to (FdUris.SERVER_IP,
 * port 7878), which cannot be had: a small loopback server speaking the line protocol that the
 * activity's comments describe. The client sends "Content-Length=<n>;filename=<name>;sourceid=<id>"
 * and a line end; the server answers "id=<id>;position=<offset>;path=<path>" and a line end, then
 * appends the bytes that follow to the file of that id. A known id resumes at the bytes already
 * kept; an empty or unknown one starts a new file at 0. Files are kept in a temporary folder.
 */
package standin.upload;

import com.pelmetro.library.net.FdUris;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UploadServer {
    private final ServerSocket serverSocket;
    private final File dir;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, File> files = new HashMap<String, File>();

    private UploadServer(ServerSocket serverSocket) throws IOException {
        this.serverSocket = serverSocket;
        this.dir = Files.createTempDirectory("upload-standin").toFile();
    }

    /** Starts the server on the loopback port given (0 for a free one). */
    public static UploadServer start(int port) throws IOException {
        final UploadServer server = new UploadServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                server.acceptLoop();
            }
        }, "upload-standin");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    /** The setting: points FdUris.SERVER_IP (the activity's upload host) at this machine. */
    public UploadServer pointAppHere() {
        FdUris.SERVER_IP = "127.0.0.1";
        return this;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** The file kept for a path that the server answered, or null. */
    public synchronized File file(String path) {
        for (File f : files.values()) {
            if (path.equals(pathOf(f))) return f;
        }
        return null;
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                }).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            Map<String, String> head = new HashMap<String, String>();
            for (String field : readLine(in).split(";")) {
                int eq = field.indexOf('=');
                if (eq > 0) head.put(field.substring(0, eq).trim(), field.substring(eq + 1).trim());
            }
            long length = Long.parseLong(head.get("Content-Length"));
            File target = open(head.get("sourceid"), new File(String.valueOf(head.get("filename"))).getName());
            String id = target.getParentFile().getName();
            OutputStream out = socket.getOutputStream();
            out.write(("id=" + id + ";position=" + target.length() + ";path=" + pathOf(target) + "\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            FileOutputStream file = new FileOutputStream(target, true);
            try {
                byte[] buffer = new byte[8192];
                long kept = target.length();
                int n;
                while (kept < length && (n = in.read(buffer, 0, (int) Math.min(buffer.length, length - kept))) != -1) {
                    file.write(buffer, 0, n);
                    kept += n;
                }
            } finally {
                file.close();
            }
        } catch (Exception ignored) {
            // a broken header or connection ends this upload; what arrived stays for a resume
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    // The file of a known id, or a new (empty) one under a new id.
    private synchronized File open(String sourceId, String name) throws IOException {
        File known = sourceId == null ? null : files.get(sourceId);
        if (known != null) return known;
        String id = String.valueOf(nextId.getAndIncrement());
        File folder = new File(dir, id);
        if (!folder.mkdirs()) throw new IOException("cannot create " + folder);
        File target = new File(folder, name.isEmpty() ? "upload" : name);
        target.createNewFile();
        files.put(id, target);
        return target;
    }

    private static String pathOf(File f) {
        return "/video/" + f.getParentFile().getName() + "/" + f.getName();
    }

    // One line ended by "\r\n" (or "\n"), without its end.
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') line.write(b);
        return line.toString("UTF-8").replaceFirst("\r$", "");
    }
}
