package group;

import java.util.List;

import p6.TypeToken;

/**
 * Subclassing keeps the List of String type for Gson, which erasure would lose.
 */
public final class GroupOrderToken extends TypeToken<List<? extends String>> {
}
