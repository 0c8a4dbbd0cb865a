/*
 * Implements SyncFileSink with a BufferedOutputStream over the RandomAccessFile's own descriptor,
 * so seek and setLength act on the file that the buffered writes reach.
 */
package app.fileio;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * BufferedOutputStream + RandomAccessFile 的组合实现。
 */
public class BufferedRandomFile implements SyncFileSink {
    private final RandomAccessFile randomFile;
    private final FileDescriptor fileDescriptor;
    private final BufferedOutputStream output;

    public BufferedRandomFile(File file) throws IOException {
        randomFile = new RandomAccessFile(file, "rw");
        fileDescriptor = randomFile.getFD();
        // Buffered bytes not yet flushed land at whatever position the shared file pointer holds
        // when they are flushed, so flush before seeking.
        output = new BufferedOutputStream(new FileOutputStream(randomFile.getFD()));
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        output.write(buffer, offset, length);
    }

    @Override
    public void flushAndSync() throws IOException {
        output.flush();
        // The flush comes first so that buffered bytes are in the file before sync forces them to
        // the device.
        fileDescriptor.sync();
    }

    @Override
    public void seek(long offset) throws IOException {
        randomFile.seek(offset);
    }

    @Override
    public void close() throws IOException {
        output.close();
        randomFile.close();
    }

    @Override
    public void setLength(long length) throws IOException {
        randomFile.setLength(length);
    }

    /**
     * Supplies these sinks to FileDownloader and reports that they can seek.
     */
    public static class Factory implements FileDownloadHelper.OutputStreamCreator {
        @Override
        public SyncFileSink create(File file) throws IOException {
            return new BufferedRandomFile(file);
        }

        @Override
        public boolean supportSeek() {
            return true;
        }
    }
}
