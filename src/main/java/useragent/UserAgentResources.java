package useragent;

/**
 * Anchor for the class loader that holds user_agent_strings.txt.
 */
public final class UserAgentResources {
    private UserAgentResources() {
    }
}
