/*
 * A parsed content type: the text it came from, its lowercased type and its parameters as one
 * flat list of names and values. The patterns match a type/subtype pair and one ;-led parameter
 * whose value is a token, a single-quoted text or a double-quoted text.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ContentType {
    private static final String TOKEN = "[a-zA-Z0-9!#$%&'*+.^_`{|}~\\-]+";
    public static final Pattern TYPE_SUBTYPE = Pattern.compile("(" + TOKEN + ")/(" + TOKEN + ")");
    public static final Pattern PARAMETER = Pattern.compile(
        "\\s*;\\s*(?:(" + TOKEN + ")=(?:('[^']*'|" + TOKEN + ")|\"([^\"]*)\"))?");

    public final String text;
    public final String type;
    public final String[] parameters;

    public ContentType(String text, String type, String[] parameters) {
        this.text = text;
        this.type = type;
        this.parameters = parameters;
    }
}
