/*
 * Options a host hands to LoginManager (setSdkOptions) and reads back (getSdkOptions).
 */
package options;

public class SdkOptions {
}
