package app.provider;

import java.io.InputStream;

/**
 * Opens a named resource as a stream; null when there is no such resource.
 */
public interface ResourceProvider {

	InputStream openResource(String resourceName);
}
