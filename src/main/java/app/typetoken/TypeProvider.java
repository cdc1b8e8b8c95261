package app.typetoken;

/**
 * Something that provides a type of T; TypeHolder keeps it in canonical form.
 */
public interface TypeProvider<T> {
}
