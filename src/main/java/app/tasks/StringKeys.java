/*
 * Joins two string-int pairs into one key; for example ("a",1,"b",2) gives "a1b2".
 */
package app.tasks;

public final class StringKeys {

    public static String concatKey(String part1, int digit1,
                                  String part2, int digit2) {
        return part1 + digit1 + part2 + digit2;
    }

}
