/*
 * A device below Android P that already offers the platform cut-out API: handled as on P.
 */
package app.notch.impl;

public class PNotchImpl extends AndroidPNotchImpl {
}
