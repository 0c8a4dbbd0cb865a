/*
 * Base of every registered service. getName doubles as its key in the ServiceManager map.
 */
package app.service;

public interface BaseService {
    String getVersion();

    String getName();
}
