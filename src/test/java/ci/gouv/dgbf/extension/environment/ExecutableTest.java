/*
 * Tests how Executable picks its executeWhen branch for an identifier, which identifiers make it
 * throw a RuntimeException, and how its no-argument form follows SIIB_ENVIRONMENT, which the
 * cleanup clears after each test.
 */
package ci.gouv.dgbf.extension.environment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class ExecutableTest {

	/**
	 * Overrides only the dev, preprod and prod branches, each returning a distinct string so the
	 * assertions can tell which branch ran.
	 */
	private final Executable<String> executable = new Executable<>() {
		@Override
		public String executeWhenDev() {return "dev";}

		@Override
		public String executeWhenPreprod() {return "preprod";}

		@Override
		public String executeWhenProd() {return "prod";}
	};

	@AfterEach
	public void clearEnvironment() {
		System.clearProperty("SIIB_ENVIRONMENT");
	}

	@Test
	public void execute_callsBranchOfIdentifier() {
		assertEquals("dev",executable.execute("dev","message"));
		assertEquals("preprod",executable.execute("preprod"));
		assertEquals("prod",executable.execute("default"));
		// With this fixture, "debug" yields null rather than throwing.
		assertNull(executable.execute("debug"));
	}

	@Test
	public void execute_unhandledIdentifier_throwsWithMessage() {
		// "prod" is not a known identifier. The given message starts the error text, and the
		// rejected identifier appears inside double angle brackets. A null identifier gets a
		// default message instead.
		String message = assertThrows(RuntimeException.class,() -> executable.execute("prod","Échec")).getMessage();
		assertTrue(message.startsWith("Échec") && message.contains("<<prod>>"),message);
		message = assertThrows(RuntimeException.class,() -> executable.execute(null)).getMessage();
		assertTrue(message.startsWith("Impossible d'exécuter") && message.contains("<<null>>"),message);
	}

	@Test
	public void execute_withoutArgument_runsRegisteredBranch() {
		assertEquals("dev",executable.execute());
		System.setProperty("SIIB_ENVIRONMENT","preprod");
		assertEquals("preprod",executable.execute());
	}
}
