package app.version;

/**
 * The major version of the running Java platform, read from java.specification.version:
 * "1.8" gives 8, "17" gives 17, and Android's "0.9" gives 0.
 */
public final class BuildVersion {
    public static final int majorVersion = parseMajor(System.getProperty("java.specification.version", "0"));

    private BuildVersion() {
    }

    public static int parseMajor(String version) {
        String[] parts = version.split("\\.");
        try {
            int first = Integer.parseInt(parts[0]);
            return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
