package ci.gouv.dgbf.extension.environment;

/**
 * Implementers override only the branches they need; the others return null, so a recognised
 * environment without an override yields null rather than an error.
 */
public interface Executable <RESULT> {

	/**
	 *
	 * @param environmentIdentifier :
	 * <ul>
	 * <li>dev : à invoquer si l'environnement est celui de développement</li>
	 * <li>preprod : à invoquer si l'environnement est celui de préproduction</li>
	 * <li>default : à invoquer si l'environnement est celui de production</li>
	 * <li>debug : à invoquer si l'environnement est celui de debug</li>
	 * </ul>
	 * @param exceptionMessage message utilisé si l'environnement n'est pas pris en charge
	 */
	default RESULT execute(String environmentIdentifier,String exceptionMessage) {
		// Identifiers are distinct, so at most one branch matches; null or any other string,
		// including "prod", reaches the exception.
		if(Environment.isDev(environmentIdentifier))
			return executeWhenDev();
		if(Environment.isPreprod(environmentIdentifier))
			return executeWhenPreprod();
		if(Environment.isProd(environmentIdentifier))
			return executeWhenProd();
		if(Environment.isDebug(environmentIdentifier))
			return executeWhenDebug();
		// The default builder throws the exception itself; an override that returns one instead
		// has it thrown here.
		throw buildRuntimeExceptionWhenEnvironmentIdentifierNotHandled(environmentIdentifier,exceptionMessage);
	}

	default RESULT execute(String identifier) {
		return execute(identifier,"Impossible d'exécuter");
	}

	/**
	 * Exécuter avec l'un des identifiants d'environnement enregistré via configuration <br/>
	 * @see Environment#getRegisteredIdentifier()
	 */
	default RESULT execute() {
		// With no SIIB_ENVIRONMENT set, this dispatches to executeWhenDev.
		return execute(Environment.getRegisteredIdentifier());
	}

	/**
	 * à invoquer si l'environnement est celui de développement
	 */
	default RESULT executeWhenDev() {return null;}

	/**
	 * à invoquer si l'environnement est celui de préproduction
	 */
	default RESULT executeWhenPreprod() {return null;}

	/**
	 * à invoquer si l'environnement est celui de production
	 */
	default RESULT executeWhenProd() {return null;}

	/**
	 * à invoquer si l'environnement est celui de debug
	 */
	default RESULT executeWhenDebug() {return null;}

	default RuntimeException buildRuntimeExceptionWhenEnvironmentIdentifierNotHandled(String environmentIdentifier,String message) {
		throw new RuntimeException(String.format("%s car l'environnement <<%s>> n'est pas pris en charge. veuillez spécifier l'un des environnements suivants : dev,preprod,default ou debug",message,environmentIdentifier));
	}
}
