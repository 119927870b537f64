/*
 * Fluent wrapper over one StringBuilder: create seeds it, each append adds the part's text and
 * returns the same builder, and toString gives all the text so far; a null part adds "null".
 */
package app.util.text.builder;

/**
 * Builds a name from its parts, e.g. NameBuilder.create("android_").append(uid).toString().
 */
public class NameBuilder {
    private final StringBuilder builder;

    private NameBuilder(String start) {
        builder = new StringBuilder(start);
    }

    public static NameBuilder create(String start) {
        return new NameBuilder(start);
    }

    public NameBuilder append(Object part) {
        builder.append(part);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
