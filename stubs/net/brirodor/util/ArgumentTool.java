// Stand-in for the host framework.
package net.brirodor.util;

public final class ArgumentTool {

    public static String nonEmptyWhenTrimmedOrNull(String text) {
        final String trimmed = text == null ? "" : text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
