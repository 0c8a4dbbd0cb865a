/*
 * Serves as an OkHttp response body over a BufferedSource that is already open, with a fixed
 * length and an optional media-type string. source() returns that same stream on every call and
 * never opens a new one, and a null media type gives a null content type.
 */
package net.jalvovia;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class SourceResponseBody extends ResponseBody {
  @Nullable private final String mediaType;
  private final long length;
  private final BufferedSource source;

  public SourceResponseBody(@Nullable String mediaType, long length, BufferedSource source) {
    this.mediaType = mediaType;
    this.length = length;
    this.source = source;
  }

  @Override
  public long contentLength() {
    return length;
  }

  @Override
  public MediaType contentType() {
    return mediaType != null ? MediaType.parse(mediaType) : null;
  }

  @Override
  public BufferedSource source() {
    return source;
  }
}
