package ci.gouv.dgbf.extension.environment;

/**
 * Exemple d'appelant : affiche l'environnement enregistré via SIIB_ENVIRONMENT, puis le résultat d'un {@link Executable}
 * pour cet environnement et, s'il est donné en argument, pour un autre identifiant.
 */
public class Example {

	public static void main(String[] arguments) {
		String identifier = Environment.getRegisteredIdentifier();
		System.out.println(String.format("Identifiant enregistré : <<%s>>",identifier));
		for(Environment environment : Environment.values())
			if(environment.getIdentifier().equals(identifier))
				System.out.println("Environnement : "+environment);
		System.out.println(String.format("isDev=%s isPreprod=%s isProd=%s isDebug=%s",Environment.isDev(),Environment.isPreprod(),Environment.isProd(),Environment.isDebug()));
		Executable<String> executable = new Executable<>() {
			@Override
			public String executeWhenDev() {return "branche de développement";}

			@Override
			public String executeWhenProd() {return "branche de production";}
		};
		try {
			System.out.println("execute() : "+executable.execute());
			if(arguments.length > 0)
				System.out.println(String.format("execute(%s) : %s",arguments[0],executable.execute(arguments[0])));
		} catch (RuntimeException exception) {
			System.out.println(exception.getMessage());
		}
	}
}
