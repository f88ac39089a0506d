/*
 * Supplies Gson with the List-of-String type for decoding the stored group order.
 */
package group;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class GroupOrderToken extends TypeToken<List<? extends String>> {
}
