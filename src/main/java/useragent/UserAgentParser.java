package useragent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the rules of user_agent_strings.txt: sections {@code [device]}, {@code [os]} and
 * {@code [browser]}, each line {@code name = regex} (blank lines and {@code #} comments skipped).
 * In each section the first rule whose regex is found in the string names it; the regex's first
 * group, when it has one, is the version, with "_" read as ".".
 */
public class UserAgentParser {
    private final Map<String, List<Rule>> sections = new HashMap<>();

    public UserAgentParser(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("user_agent_strings.txt not found");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            List<Rule> rules = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("[") && line.endsWith("]")) {
                    rules = new ArrayList<>();
                    sections.put(line.substring(1, line.length() - 1), rules);
                    continue;
                }
                int eq = line.indexOf(" = ");
                if (rules == null || eq < 0) {
                    throw new IOException("Bad rule line: " + line);
                }
                rules.add(new Rule(line.substring(0, eq).trim(), Pattern.compile(line.substring(eq + 3).trim())));
            }
        }
    }

    public UserAgentInfo parse(String userAgent) {
        String[] device = match("device", userAgent);
        String[] os = match("os", userAgent);
        String[] browser = match("browser", userAgent);
        return new UserAgentInfo(device[0], os[0], os[1], browser[0], browser[1]);
    }

    /** The name and version of the first rule of the section found in the string. */
    private String[] match(String section, String userAgent) {
        List<Rule> rules = sections.get(section);
        if (rules != null) {
            for (Rule rule : rules) {
                Matcher m = rule.pattern.matcher(userAgent);
                if (m.find()) {
                    String version = m.groupCount() > 0 && m.group(1) != null
                            ? m.group(1).replace('_', '.') : UserAgentInfo.UNKNOWN;
                    return new String[]{rule.name, version};
                }
            }
        }
        return new String[]{UserAgentInfo.UNKNOWN, UserAgentInfo.UNKNOWN};
    }

    private static final class Rule {
        final String name;
        final Pattern pattern;

        Rule(String name, Pattern pattern) {
            this.name = name;
            this.pattern = pattern;
        }
    }
}
