/*
 * Lists the deployment environments, each pairing a configuration identifier with a display name.
 * The isX checks compare an identifier with one constant, and their no-argument forms use the
 * SIIB_ENVIRONMENT configuration value, or the dev identifier when it is unset.
 */
package ci.gouv.dgbf.extension.environment;

import org.eclipse.microprofile.config.ConfigProvider;

public enum Environment {
	/**
	 * PROD's identifier is "default", so a configured "default" means production, while the
	 * DEFAULT constant below is DEV.
	 */
	DEV("dev","Développement"),PREPROD("preprod","Préproduction"),PROD("default","Production"),DEBUG("debug","Debug");

	private String identifier,name;

	public static final Environment DEFAULT = DEV;

	@Override
	public String toString() {
		return name;
	}

	public static Boolean isDev(String identifier) {
		// Calling equals on the constant's identifier means a null argument gives false rather
		// than an exception.
		return DEV.identifier.equals(identifier);
	}

	public static Boolean isDev() {
		return isDev(getRegisteredIdentifier());
	}

	public static Boolean isPreprod(String identifier) {
		return PREPROD.identifier.equals(identifier);
	}

	public static Boolean isPreprod() {
		return isPreprod(getRegisteredIdentifier());
	}

	public static Boolean isProd(String identifier) {
		return PROD.identifier.equals(identifier);
	}

	public static Boolean isProd() {
		return isProd(getRegisteredIdentifier());
	}

	public static Boolean isDebug(String identifier) {
		return DEBUG.identifier.equals(identifier);
	}

	public static Boolean isDebug() {
		return isDebug(getRegisteredIdentifier());
	}

	public static String getRegisteredIdentifier() {
		// The configured string is returned unchecked, so a value matching no constant makes every
		// isX() check return false.
		return ConfigProvider.getConfig().getOptionalValue("SIIB_ENVIRONMENT", String.class).orElse(DEFAULT.identifier);
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	Environment(String identifier,String name) {
		this.identifier = identifier;
		this.name = name;
	}
}
