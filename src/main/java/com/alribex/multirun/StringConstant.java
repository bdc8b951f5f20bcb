/*
 * Wraps a string as a constant that is ordered by the string alone, and renders it as a quoted
 * literal. In toQuoted a newline becomes backslash n, a quote or backslash gets a backslash in
 * front, and any other control character becomes a four-digit unicode escape, so the NUL at the
 * end of the dex version shows as backslash u0000.
 */
package com.alribex.multirun;

public final class StringConstant extends Constant {
    public final String string;

    public StringConstant(String string) {
        super(string);
        this.string = string;
    }

    /** The string in double quotes, with escapes for quotes, backslashes and control characters. */
    public String toQuoted() {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : string.toCharArray()) {
            if (c == '\n') {
                sb.append("\\n");
            } else if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (Character.isISOControl(c)) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
