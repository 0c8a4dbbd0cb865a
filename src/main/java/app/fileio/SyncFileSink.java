/*
 * Contract for a positionable output file whose written bytes are forced to storage by
 * flushAndSync, with seek and setLength for random access.
 */
package app.fileio;

import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

import java.io.IOException;

/**
 * 同步写入的输出接口。
 * 用于保证数据落盘，避免只停留在页缓存。
 */
public interface SyncFileSink extends FileDownloadOutputStream {
    void write(byte[] buffer, int offset, int length) throws IOException;
    void flushAndSync() throws IOException;
    void seek(long offset) throws IOException, IllegalAccessException;
    void close() throws IOException;
    void setLength(long length) throws IOException, IllegalAccessException;
}
