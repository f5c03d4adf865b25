/*
 * Tests Environment against the SIIB_ENVIRONMENT system property. Each test may set it and the
 * cleanup removes it, so every test starts unset, where the registered identifier is "dev".
 */
package ci.gouv.dgbf.extension.environment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class EnvironmentTest {

	/**
	 * Runs after every test so a value set by one test cannot leak into the next and break the
	 * "dev" default that other tests expect.
	 */
	@AfterEach
	public void clearEnvironment() {
		System.clearProperty("SIIB_ENVIRONMENT");
	}

	@Test
	public void getRegisteredIdentifier_isConfiguredValueOrDev() {
		assertEquals("dev",Environment.getRegisteredIdentifier());
		System.setProperty("SIIB_ENVIRONMENT","preprod");
		assertEquals("preprod",Environment.getRegisteredIdentifier());
	}

	@Test
	public void is_matchesExactIdentifierOnly() {
		assertTrue(Environment.isDev("dev"));
		assertTrue(Environment.isPreprod("preprod"));
		// PROD's identifier is "default", so "prod" is rejected below. Matching is also
		// case-sensitive, and null gives false.
		assertTrue(Environment.isProd("default"));
		assertTrue(Environment.isDebug("debug"));
		assertFalse(Environment.isProd("prod"));
		assertFalse(Environment.isDev("DEV"));
		assertFalse(Environment.isPreprod("dev"));
		assertFalse(Environment.isDebug(null));
	}

	@Test
	public void is_withoutArgument_readsRegisteredEnvironment() {
		System.setProperty("SIIB_ENVIRONMENT","default");
		assertTrue(Environment.isProd());
		assertFalse(Environment.isDev());
		assertFalse(Environment.isPreprod());
		assertFalse(Environment.isDebug());
	}

	@Test
	public void names_areFrenchLabelsAndIdentifiers() {
		assertEquals("Production",Environment.PROD.toString());
		assertEquals("Préproduction",Environment.PREPROD.getName());
		assertEquals("default",Environment.PROD.getIdentifier());
	}
}
