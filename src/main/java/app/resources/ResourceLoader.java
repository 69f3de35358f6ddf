/*
 * Opens classpath resources relative to this class and returns the stream, or null when the
 * resource is absent; a missing name is only logged as a warning, so callers must check for null.
 */
package app.resources;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.provider.ResourceProvider;

public final class ResourceLoader implements ResourceProvider {

	public static final Logger LOGGER = Logger.getLogger(ResourceLoader.class.getName());

	@Override
	public final InputStream openResource(String resourceName) {
		InputStream stream = ResourceLoader.class.getResourceAsStream(resourceName);
		if (stream == null) {
			LOGGER.log(Level.WARNING, String.format("File %s not found", resourceName));
		}
		return stream;
	}
}
