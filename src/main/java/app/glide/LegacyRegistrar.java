/*
 * Deprecated union of both registrar callbacks, so implementers supply component and loader
 * registration.
 */
package app.glide;

@Deprecated
public interface LegacyRegistrar extends ComponentRegistrar, LoaderRegistrar {
}
