/*
 * The media files the local backend serves under /media/: placeholder art made on request (one
 * solid-colour PNG each, its colour taken from the file name, so items differ), a minimal MP4
 * container for videos, a short silent ADTS stream for ringtone audio, and a small APK-shaped zip
 * for the app update. Nothing is drawn from or fetched elsewhere.
 */
package localbackend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class BackendMedia {
    private BackendMedia() {
    }

    /** The file's bytes, or null when no such file is served. */
    static byte[] file(String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("..")) {
            return null;
        }
        try {
            if (name.endsWith(".png")) {
                int rgb = 0x404040 | (name.hashCode() & 0xbfbfbf);
                return png(name.contains("detail") ? 72 : 48, name.contains("detail") ? 128 : 64, rgb);
            } else if (name.endsWith(".mp4")) {
                return mp4();
            } else if (name.endsWith(".aac")) {
                return aac();
            } else if (name.endsWith(".apk")) {
                return apk(name);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".mp4")) {
            return "video/mp4";
        } else if (name.endsWith(".aac")) {
            return "audio/aac";
        } else if (name.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    static byte[] png(int width, int height, int rgb) throws IOException {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0; y < height; y++) {
            int row = y * (1 + width * 3);
            for (int x = 0; x < width; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        header.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    /** An ftyp box followed by an empty mdat box. */
    static byte[] mp4() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, 24);
        out.write("ftypisom".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 0x200);
        out.write("isomiso2".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 8);
        out.write("mdat".getBytes(StandardCharsets.US_ASCII));
        return out.toByteArray();
    }

    /** Ten ADTS frames of AAC-LC, 44.1 kHz, mono, each carrying a silent raw block. */
    static byte[] aac() {
        byte[] payload = {0x00, (byte) 0xc8, 0x00, (byte) 0x80, 0x23, (byte) 0x80};
        int frameLength = 7 + payload.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 10; i++) {
            out.write(0xff);
            out.write(0xf1);
            out.write((1 << 6) | (4 << 2));
            out.write((1 << 6) | (frameLength >> 11));
            out.write((frameLength >> 3) & 0xff);
            out.write(((frameLength & 7) << 5) | 0x1f);
            out.write(0xfc);
            out.write(payload, 0, payload.length);
        }
        return out.toByteArray();
    }

    static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nCreated-By: local backend (" + name + ")\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
