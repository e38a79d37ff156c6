/*
 * Keeps two optional report blocks, five ordered string lists that hold no duplicates, and a JSON
 * object of string fields, and exposes them all through the single bridge method invoke. invoke
 * turns a method name into an action number: a switch on the name's hash picks a case, and equals
 * against a name decoded at call time confirms the match. A second switch then runs the matching
 * getter, adder or setter, or buildJson. buildJson joins the blocks, the non-empty lists and the
 * non-empty field object into one JSON result. Most methods also update two static counters that
 * every instance shares, and the two decoders share static tables and locks.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the bridge interface, and invoke is its only public method apart from the
 * constructor. All state below is reached through invoke's action numbers rather than through
 * direct calls.
 */
public class PayloadBuilder extends ArgumentAccessor implements BridgeHandler {
    /**
     * branchCounter and branchState are static, so every instance and thread shares them with no
     * lock. Each assignment in this class stores a small sum modulo 128, so both stay in 0..127.
     * branchCounter starts at 1 and branchState starts at 0.
     */
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * Source data for the second decodeString: it reads byteTable when that array is non-null and
     * shortTable otherwise.
     */
    private static short[] shortTable;
    /**
     * Source characters for the first decodeString, which copies params[1] chars from offset
     * params[0]. An empty table makes any copy with a positive length throw.
     */
    private static char[] charTable = {};
    /**
     * tableOffset is added to every table index in the second decoder, lengthOffset is added to
     * the length seed and to any table-read length, and charOffset is added to the first
     * character.
     */
    private static int tableOffset = -1770192566;
    private static int lengthOffset = 68;
    private static int charOffset = -1075332144;
    private static byte[] byteTable = {};
    /**
     * Both blocks stay null until set through actions 17 and 18. The setters ignore null, so once
     * a block is stored no shown path clears it.
     */
    private ReportBlock primary;
    private ReportBlock secondary;
    /**
     * The five lists grow only through addIfAbsent, which skips empty strings and values already
     * present, so each list is an insertion-ordered set. The get*List methods return these same
     * list objects, so a caller that changes them directly bypasses that check.
     */
    private final List<String> firstList = new ArrayList<>();
    private final List<String> secondList = new ArrayList<>();
    private final List<String> thirdList = new ArrayList<>();
    private final List<String> fourthList = new ArrayList<>();
    private final List<String> fifthList = new ArrayList<>();
    /**
     * Holds single string fields under JsonKeys constants. setPayload replaces it whole, and
     * buildJson nests it as text.
     */
    private JSONObject payload;

    public PayloadBuilder() {
        // Starts empty so that buildJson leaves out the PAYLOAD key until some field has been put.
        payload = new JSONObject();
    }

    /**
     * Builds a new object on each call, adding only the parts that are present: the blocks when
     * non-null, the lists when non-empty and the field object when it has keys. For example, with
     * only primary set and firstList holding one value, the result has exactly the PRIMARY and
     * FIRST_LIST keys. A JSONException stops the build, and the keys already added are kept.
     */
    private JSONObject buildJson() {
        JSONObject json = new JSONObject();

        try {
            ReportBlock primaryBlock = primary;
            if (primaryBlock != null) {
                int i = branchState + 61;
                branchCounter = i % 128;
                if (i % 2 != 0) {
                    json.put(JsonKeys.PRIMARY, primaryBlock.toJson());
                } else {
                    json.put(JsonKeys.PRIMARY, primaryBlock.toJson());
                    int unused = 15 / 0;
                }
            }

            ReportBlock secondaryBlock = secondary;
            if (secondaryBlock != null) {
                json.put(JsonKeys.SECONDARY, secondaryBlock.toJson());
            }

            // An empty list is left out rather than written as an empty array, so a reader treats
            // a missing key as "no entries".
            if (firstList.size() > 0) {
                // new JSONArray(list) copies the current elements, so later additions do not
                // change a result that was already built.
                json.put(JsonKeys.FIRST_LIST, new JSONArray(firstList));
            }

            if (secondList.size() > 0) {
                json.put(JsonKeys.SECOND_LIST, new JSONArray(secondList));
                int i = branchCounter + 3;
                branchState = i % 128;
            }

            if (thirdList.size() > 0) {
                json.put(JsonKeys.THIRD_LIST, new JSONArray(thirdList));
            }

            if (fourthList.size() > 0) {
                json.put(JsonKeys.FOURTH_LIST, new JSONArray(fourthList));
            }

            if (fifthList.size() > 0) {
                json.put(JsonKeys.FIFTH_LIST, new JSONArray(fifthList));
            }

            // The field object goes in as its toString() text, not as a nested object, so a
            // consumer has to parse that value a second time. Because it is nested, its keys
            // cannot clash with the list keys that share the same constants.
            if (payload.length() > 0) {
                int i = branchState + 45;
                branchCounter = i % 128;
                json.putOpt(JsonKeys.PAYLOAD, payload.toString());
            }
        } catch (JSONException e) {
            return json;
        }

        return json;
    }

    /**
     * Reads a single string field from the payload object, which is separate from the thirdList
     * collection although both use the THIRD_LIST key. optString returns an empty string when the
     * key is absent.
     */
    private String getThirdString() {
        int i = branchCounter + 43;
        branchState = i % 128;
        String value;
        if (i % 2 == 0) {
            value = payload.optString(JsonKeys.THIRD_LIST);
        } else {
            value = payload.optString(JsonKeys.THIRD_LIST);
            int unused = 81 / 0;
        }
        return value;
    }

    /**
     * Returns a boxed Boolean that is true when firstList, secondList or fifthList has at least
     * one element. thirdList and fourthList are not checked: with only thirdList filled, the
     * result is false.
     */
    private Object hasAnyEntries() {
        int i = branchCounter + 117;
        branchState = i % 128;
        boolean hasEntries = true;
        // Checks the first two lists before the fifth; hasEntries stays true unless all three
        // checks find an empty list.
        if (firstList.size() <= 0 && secondList.size() <= 0) {
            int j = branchCounter + 109;
            branchState = j % 128;
            if (fifthList.size() <= 0) {
                hasEntries = false;
            } else {
                int k = branchState + 81;
                branchCounter = k % 128;
            }
        } else {
            int k = branchState + 81;
            branchCounter = k % 128;
        }
        return hasEntries;
    }

    /**
     * Reads the FOURTH_LIST string field from the payload object. A missing key gives an empty
     * string, not null.
     */
    private String getFourthString() {
        int i = branchCounter + 119;
        branchState = i % 128;
        String value = payload.optString(JsonKeys.FOURTH_LIST);
        int j = branchState + 15;
        branchCounter = j % 128;
        return value;
    }

    /**
     * Returns the stored JSONObject itself, so a caller's changes to it show up in later calls to
     * buildJson.
     */
    private JSONObject getPayload() {
        int i = branchState + 33;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return payload;
    }

    /**
     * Reads the SIXTH field. No list matches this field; it exists only inside the payload object.
     */
    private String getSixthString() {
        int i = branchCounter + 109;
        branchState = i % 128;
        String value;
        if (i % 2 == 0) {
            value = payload.optString(JsonKeys.SIXTH);
        } else {
            value = payload.optString(JsonKeys.SIXTH);
            int unused = 84 / 0;
        }
        return value;
    }

    /**
     * Reads the FIRST_LIST string field from the payload, not the firstList collection.
     */
    private String getFirstString() {
        int i = branchCounter + 123;
        branchState = i % 128;
        if (i % 2 != 0) {
            payload.optString(JsonKeys.FIRST_LIST);
            throw null;
        }
        String value = payload.optString(JsonKeys.FIRST_LIST);
        int j = branchState + 83;
        branchCounter = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Stores the value under FIFTH_LIST in the payload. Under org.json a null value removes the
     * key, and a JSONException is swallowed so the method returns with nothing stored.
     */
    private void putFifthString(String fifth) {
        int i = branchCounter + 97;
        branchState = i % 128;
        try {
            payload.put(JsonKeys.FIFTH_LIST, fifth);
        } catch (JSONException ignored) {
            return;
        }
        if (i % 2 != 0) {
            throw null;
        }
        int j = branchState + 37;
        branchCounter = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes the FIRST_LIST field and swallows a JSONException, as the other put methods do.
     */
    private void putFirstString(String first) {
        int i = branchCounter + 11;
        branchState = i % 128;
        try {
            payload.put(JsonKeys.FIRST_LIST, first);
        } catch (JSONException ignored) {
            return;
        }
        int j = branchState + 51;
        branchCounter = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the stored block, which may be null. Action 5 calls toJson on the result directly,
     * so a caller must set primary through action 17 first.
     */
    private ReportBlock getPrimary() {
        int i = branchCounter + 89;
        int state = i % 128;
        branchState = state;
        if (i % 2 != 0) {
            throw null;
        }
        ReportBlock block = primary;
        state += 57;
        branchCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return block;
    }

    /**
     * Returns the stored secondary block, or null if none was set. Action 6 calls toJson on it, so
     * action 18 has to run first.
     */
    private ReportBlock getSecondary() {
        int i = branchCounter + 7;
        int state = branchState = i % 128;
        ReportBlock block = secondary;
        int j = state + 19;
        branchCounter = j % 128;
        if (j % 2 == 0) {
            int unused = 42 / 0;
        }
        return block;
    }

    /**
     * Returns the backing fourthList itself, not a copy. The two counter writes both derive from
     * the branchState read on entry, and the second overwrites the first.
     */
    private List<String> getFourthList() {
        int state = branchState;
        branchCounter = (state + 103) % 128;
        List<String> list = fourthList;
        branchCounter = (state + 117) % 128;
        return list;
    }

    /**
     * Returns the backing firstList. As in getFourthList, the second counter write uses the entry
     * value and replaces the first.
     */
    private List<String> getFirstList() {
        int counter = branchCounter;
        branchState = (counter + 69) % 128;
        List<String> list = firstList;
        branchState = (counter + 5) % 128;
        return list;
    }

    /**
     * Returns the backing fifthList, so the caller shares the same list object.
     */
    private List<String> getFifthList() {
        int i = branchCounter + 11;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return fifthList;
    }

    /**
     * Returns the backing thirdList, which shares storage with later additions.
     */
    private List<String> getThirdList() {
        int i = branchState + 123;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return thirdList;
    }

    /**
     * Returns the backing secondList, the same object that addIfAbsent changes.
     */
    private List<String> getSecondList() {
        int state = branchState;
        branchCounter = (state + 61) % 128;
        List<String> list = secondList;
        int j = state + 105;
        branchCounter = j % 128;
        if (j % 2 == 0) {
            int unused = 93 / 0;
        }
        return list;
    }

    /**
     * Writes the SIXTH field. Under org.json a null argument removes the field instead of storing
     * a null value.
     */
    private void putSixthString(String sixth) {
        int i = branchCounter + 11;
        branchState = i % 128;
        try {
            payload.put(JsonKeys.SIXTH, sixth);
        } catch (JSONException ignored) {
            return;
        }
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes the THIRD_LIST field. If put throws, the counter update after the try block is
     * skipped.
     */
    private void putThirdString(String third) {
        int i = branchCounter + 73;
        branchState = i % 128;
        try {
            payload.put(JsonKeys.THIRD_LIST, third);
        } catch (JSONException ignored) {
            return;
        }
        int j = branchState + 117;
        branchCounter = j % 128;
    }

    /**
     * Writes the FOURTH_LIST field of the payload object.
     */
    private void putFourthString(String fourth) {
        int i = branchCounter + 91;
        branchState = i % 128;
        try {
            payload.put(JsonKeys.FOURTH_LIST, fourth);
        } catch (JSONException ignored) {
            return;
        }
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes the SECOND_LIST field, reading branchState rather than branchCounter for its parity.
     */
    private void putSecondString(String second) {
        int i = branchState + 59;
        branchCounter = i % 128;
        try {
            payload.put(JsonKeys.SECOND_LIST, second);
        } catch (JSONException ignored) {
            return;
        }
        if (i % 2 == 0) {
            int unused = 8 / 0;
        }
    }

    /**
     * Adds one value to secondList through addIfAbsent, so an empty string or a value already
     * present is ignored.
     */
    private void addToSecondList(String value) {
        int i = branchState + 31;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            addIfAbsent(value, secondList);
        } else {
            addIfAbsent(value, secondList);
            int unused = 81 / 0;
        }
        int j = branchState + 125;
        branchCounter = j % 128;
    }

    /**
     * Merges a list into secondList one element at a time. A null list adds nothing.
     */
    private void addAllToSecondList(List<String> values) {
        int i = branchCounter + 49;
        branchState = i % 128;
        if (i % 2 != 0) {
            addAllTo(values, secondList);
            throw null;
        }
        addAllTo(values, secondList);
    }

    /**
     * Adds one value to fourthList unless it is empty or already present.
     */
    private void addToFourthList(String value) {
        int i = branchCounter + 105;
        branchState = i % 128;
        addIfAbsent(value, fourthList);
        int j = branchState + 35;
        branchCounter = j % 128;
        if (j % 2 != 0) {
            return;
        }
        int unused = 48 / 0;
    }

    /**
     * Adds one value to thirdList through addIfAbsent.
     */
    private void addToThirdList(String value) {
        int i = branchCounter + 59;
        branchState = i % 128;
        addIfAbsent(value, thirdList);
        int j = branchCounter + 85;
        branchState = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    /**
     * Adds one value to firstList through addIfAbsent.
     */
    private void addToFirstList(String value) {
        int i = branchState + 117;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            addIfAbsent(value, firstList);
            throw null;
        }
        addIfAbsent(value, firstList);
    }

    /**
     * Merges values into thirdList, with duplicates removed by addAllTo.
     */
    private void addAllToThirdList(List<String> values) {
        int i = branchCounter + 53;
        branchState = i % 128;
        addAllTo(values, thirdList);
        int j = branchCounter + 57;
        branchState = j % 128;
        if (j % 2 == 0) {
            return;
        }
        int unused = 80 / 0;
    }

    /**
     * Adds one value to fifthList through addIfAbsent.
     */
    private void addToFifthList(String value) {
        int i = branchState + 99;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            addIfAbsent(value, fifthList);
            throw null;
        }
        addIfAbsent(value, fifthList);
        int j = branchCounter + 67;
        branchState = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    /**
     * Merges values into fourthList. A null argument adds nothing.
     */
    private void addAllToFourthList(List<String> values) {
        int i = branchCounter + 53;
        branchState = i % 128;
        addAllTo(values, fourthList);
        int j = branchState + 61;
        branchCounter = j % 128;
    }

    /**
     * Merges values into fifthList through addAllTo.
     */
    private void addAllToFifthList(List<String> values) {
        int i = branchCounter + 105;
        branchState = i % 128;
        addAllTo(values, fifthList);
        int j = branchCounter + 119;
        branchState = j % 128;
    }

    /**
     * Merges values into firstList, keeping the first position of each value.
     */
    private void addAllToFirstList(List<String> values) {
        int i = branchCounter + 51;
        branchState = i % 128;
        if (i % 2 == 0) {
            addAllTo(values, firstList);
        } else {
            addAllTo(values, firstList);
            int unused = 24 / 0;
        }
    }

    /**
     * Reads the FIFTH_LIST field from the payload object. An absent key gives an empty string.
     */
    private String getFifthString() {
        int i = branchState + 71;
        branchCounter = i % 128;
        String value = payload.optString(JsonKeys.FIFTH_LIST);
        int j = branchCounter + 9;
        branchState = j % 128;
        if (j % 2 == 0) {
            return value;
        }
        int unused = 94 / 0;
        return value;
    }

    /**
     * Replaces the secondary block only when the argument is non-null; a null argument keeps the
     * block already stored.
     */
    private void setSecondary(ReportBlock secondary) {
        int i = branchCounter + 107;
        int state = i % 128;
        branchState = state;
        if (secondary != null) {
            this.secondary = secondary;
        }
        state += 119;
        branchCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores a non-null block and ignores null, like setSecondary; the extra counter step runs
     * only when a block is stored.
     */
    private void setPrimary(ReportBlock primary) {
        if (primary != null) {
            this.primary = primary;
            int i = branchState + 97;
            branchCounter = i % 128;
        }
        int j = branchCounter + 97;
        branchState = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string from the char table: bit-unpacking, rotation, optional reversal and shift.
    private static String decodeString(String encoded, boolean reverse, int[] params) {
        // Runs four steps in a fixed order: bit unpacking, left rotation, reversal, then shift.
        // Changing the order changes the output.
        try {
            // When encoded is null, bits stays null and the bit-unpacking step is skipped.
            byte[] bits = encoded != null ? encoded.getBytes("") : null;
            String result;
            // The loops use the static DecodeLock.index as their counter, so the lock keeps two
            // threads from moving one shared index at once.
            synchronized (DecodeLock.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] message = new char[length];
                // params must hold at least four values (start, length, shift, rotation), and
                // start+length must fit inside charTable, or arraycopy throws.
                System.arraycopy(charTable, start, message, 0, length);

                if (bits != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    // Each output char is twice the input char, plus its bit, minus the previous
                    // output char. For example, inputs 40 and 61 with bits 1 and 0 give 81, then
                    // 122-81 = 41. Every output therefore depends on all the outputs before it.
                    for (DecodeLock.index = 0; DecodeLock.index < length; DecodeLock.index++) {
                        int index = DecodeLock.index;
                        // bits must be at least length long; a shorter array throws an index
                        // exception.
                        if (bits[index] == 1) {
                            decoded[index] = (char) ((message[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((message[index] << 1) - previous);
                        }
                        previous = decoded[index];
                    }
                    message = decoded;
                }

                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length, or the arraycopy bounds fail.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(message, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, message, tail, rotation);
                    System.arraycopy(copy, rotation, message, 0, tail);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    for (DecodeLock.index = 0; DecodeLock.index < length; DecodeLock.index++) {
                        reversed[DecodeLock.index] = message[length - DecodeLock.index - 1];
                    }
                    message = reversed;
                }

                // Subtracts shift from every char; the char arithmetic wraps modulo 65536 when the
                // result would be negative.
                if (shift > 0) {
                    for (DecodeLock.index = 0; DecodeLock.index < length; DecodeLock.index++) {
                        message[DecodeLock.index] -= shift;
                    }
                }

                result = new String(message);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method unchanged rather than wrapped, by
            // way of sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies elements in order through addIfAbsent, so duplicates inside the input collapse too.
     * For example, adding [a, b, a] to [b] gives [b, a]. A null source list is ignored.
     */
    private static void addAllTo(List<String> from, List<String> to) {
        int i = branchState + 87;
        branchCounter = i % 128;
        if (from != null) {
            Iterator<String> iterator = from.iterator();
            while (iterator.hasNext()) {
                addIfAbsent(iterator.next(), to);
                int j = branchState + 105;
                branchCounter = j % 128;
            }
        }
    }

    /**
     * Reads the SECOND_LIST string field from the payload object.
     */
    private String getSecondString() {
        int i = branchCounter + 99;
        branchState = i % 128;
        String value;
        if (i % 2 != 0) {
            value = payload.optString(JsonKeys.SECOND_LIST);
            int unused = 77 / 0;
        } else {
            value = payload.optString(JsonKeys.SECOND_LIST);
        }
        return value;
    }

    /**
     * Replaces the payload object with whatever JsonConverter.convert returns for the argument;
     * later reads and buildJson use that object.
     */
    private void setPayload(JSONObject payload) {
        int i = branchCounter + 53;
        branchState = i % 128;
        boolean odd = i % 2 != 0;
        this.payload = JsonConverter.convert(payload);
        if (odd) {
            throw null;
        }
        int j = branchState + 11;
        branchCounter = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }

    /**
     * A null list is ignored. A value is added only when it is neither null nor empty, which is
     * what TextUtils.isEmpty checks, and when equals matches no current element. Each check scans
     * the whole list, so merging m values into n costs O(n·m).
     */
    private static void addIfAbsent(String value, List<String> list) {
        if (list != null) {
            int i = branchCounter + 37;
            branchState = i % 128;
            if (i % 2 != 0) {
                TextUtils.isEmpty(value);
                throw null;
            }
            if (!TextUtils.isEmpty(value) && !list.contains(value)) {
                list.add(value);
                int j = branchState + 65;
                branchCounter = j % 128;
            }
        }
    }

    // Decodes a string from the byte (or short) table, each char a delta from the previous one.
    private static String decodeString(int index, byte key, short delta, int firstChar, int lengthSeed) {
        String result;
        // Its fields (length, key, current, previous, counter) are static state shared by all
        // calls, so the lock serialises decoding.
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            // The length comes from the seed plus lengthOffset. Exactly -1 means the length is
            // read from the table at tableOffset+index and offset again.
            int length = lengthSeed + offset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[tableOffset + index] + offset);
                } else {
                    length = (short) (shortTable[tableOffset + index] + offset);
                }
            }
            // A length of zero or less returns an empty string without touching the tables.
            if (length > 0) {
                // Sets the read position to the last table entry for this string; the loop reads
                // backwards by decrementing it, and starts one entry later when the length itself
                // came from the table.
                StringDecodeState.length = index + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                StringDecodeState.key = key;
                // The first char comes straight from firstChar plus charOffset; only the chars
                // after it are read from a table.
                builder.append(StringDecodeState.current = (char) (firstChar + charOffset));
                StringDecodeState.previous = StringDecodeState.current;
                for (StringDecodeState.counter = 1; StringDecodeState.counter < length; StringDecodeState.counter++) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[StringDecodeState.length--];
                        // Each next char is the previous char plus ((entry + delta), narrowed to
                        // byte, XOR key). For example, previous 100, entry 3, delta 2 and key 1
                        // give 100 + (5 ^ 1) = 104.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (value + delta) ^ StringDecodeState.key));
                    } else {
                        short value = shortTable[StringDecodeState.length--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (value + delta) ^ StringDecodeState.key));
                    }
                    builder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final Object invoke(String methodName, List<Object> arguments, InvocationContext context) {
        int action = -1;
        // Switching on hashCode means only the case whose hash matches decodes a name, and the
        // equals check guards against another name with the same hash.
        switch (methodName.hashCode()) {
            case -1836320845:
                if (methodName.equals(decodeString(1770192599 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (byte) (66 - AndroidCharacter.getMirror('0')),
                        (short) (107 - ExpandableListView.getPackedPositionType(0L)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1075332241,
                        -69 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    action = 7;
                }
                break;
            case -1833890347:
                if (methodName.equals(decodeString(Color.argb(0, 0, 0, 0) + 1770192624,
                        (byte) (-16 - ExpandableListView.getPackedPositionType(0L)),
                        (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 26),
                        1075332241 - View.resolveSizeAndState(0, 0, 0),
                        -69 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    int i = branchState + 45;
                    branchCounter = i % 128;
                    action = 9;
                }
                break;
            case -1803337567: {
                int index = Color.rgb(0, 0, 0) + 1786969902;
                byte key = (byte) (70 - Color.alpha(0));
                short delta = (short) (AndroidCharacter.getMirror('0') - 93);
                int firstChar = View.MeasureSpec.getSize(0) + 1075332259;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (methodName.equals(decodeString(index, key, delta, firstChar,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 70).intern())) {
                    int i = branchCounter + 67;
                    branchState = i % 128;
                    action = 27;
                }
                break;
            }
            case -1712168770:
                if (methodName.equals(decodeString("", true,
                        new int[]{}).intern())) {
                    action = 14;
                }
                break;
            case -1409157227:
                if (methodName.equals(decodeString("", false, new int[]{})
                        .intern())) {
                    action = 0;
                }
                break;
            case -1362450249: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int index = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1770192750;
                byte key = (byte) (KeyEvent.getDeadChar(0, 0) - 115);
                float length = PointF.length(0.0F, 0.0F);
                if (methodName.equals(decodeString(index, key, (short) (55 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        1075332248 - View.resolveSizeAndState(0, 0, 0),
                        -70 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    action = 33;
                }
                break;
            }
            case -1273813711:
                if (methodName.equals(decodeString("", true,
                        new int[]{}).intern())) {
                    action = 23;
                }
                break;
            case -1249364341:
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 31;
                }
                break;
            case -1245993915:
                if (methodName.equals(decodeString(KeyEvent.normalizeMetaState(0) + 1770192653,
                        (byte) (112 - android.os.Process.getGidForName("")),
                        (short) (-7 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 1075332247 - Color.blue(0),
                        -69 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    action = 22;
                }
                break;
            case -1190960472: {
                int index = Color.green(0) + 1770192724;
                byte key = (byte) (View.resolveSizeAndState(0, 0, 0) + 48);
                short delta = (short) (ExpandableListView.getPackedPositionType(0L) + 105);
                int firstChar = Color.green(0) + 1075332247;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (methodName.equals(decodeString(index, key, delta, firstChar,
                        -70 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                        .intern())) {
                    int i = branchCounter + 19;
                    branchState = i % 128;
                    // The chosen action depends on the shared counter: branchCounter 0 gives i =
                    // 19, which is odd, so the action is 25 (putFourthString); branchCounter 1
                    // gives 20, which is even, so the action is 29 (getPayload).
                    action = i % 2 != 0 ? 25 : 29;
                }
                break;
            }
            case -1099149698: {
                int index = 1770192577 - View.resolveSizeAndState(0, 0, 0);
                byte key = (byte) (TextUtils.lastIndexOf("", '0') - 102);
                short delta = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 99);
                int firstChar = 1075332246 - ExpandableListView.getPackedPositionChild(0L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (methodName.equals(decodeString(index, key, delta, firstChar,
                        -68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                    action = 6;
                }
                break;
            }
            case -1091371232: {
                int index = 1770192611 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (methodName.equals(decodeString(index,
                        (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 56), (short) (-35 - (android.os.Process.myPid() >> 22)),
                        1075332241 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        -69 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    int i = branchState + 125;
                    branchCounter = i % 128;
                    // The result depends on branchState parity: an odd sum picks action 8 (merge
                    // into firstList), and an even sum picks 107, which matches no case in the
                    // second switch, so the call returns null.
                    action = i % 2 == 0 ? 107 : 8;
                }
                break;
            }
            case -1016025794:
                if (methodName.equals(decodeString("", true, new int[]{})
                        .intern())) {
                    action = 10;
                }
                break;
            case -924327250:
                if (methodName.equals(decodeString("", false,
                        new int[]{}).intern())) {
                    action = 12;
                }
                break;
            case -905814529: {
                int index = ExpandableListView.getPackedPositionChild(0L) + 1770192746;
                byte key = (byte) (-83 - View.getDefaultSize(0, 0));
                short delta = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 92);
                int firstChar = 1075332259 - Color.alpha(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (methodName.equals(decodeString(index, key, delta, firstChar,
                        -69 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    action = 32;
                }
                break;
            }
            case -890333697:
                if (methodName.equals(decodeString("",
                        false, new int[]{}).intern())) {
                    action = 5;
                }
                break;
            case -887729623:
                if (methodName.equals(decodeString("", false, new int[]{})
                        .intern())) {
                    action = 1;
                }
                break;
            case -869156349: {
                int index = 1770192765 - android.os.Process.getGidForName("");
                byte key = (byte) (View.combineMeasuredStates(0, 0) - 22);
                short delta = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 37);
                int firstChar = 1075332260 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                if (methodName.equals(decodeString(index, key, delta, firstChar,
                        -69 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    int i = branchCounter + 11;
                    branchState = i % 128;
                    action = 34;
                }
                break;
            }
            case -747967915:
                if (methodName.equals(decodeString("", false, new int[]{})
                        .intern())) {
                    action = 13;
                }
                break;
            case -333660891:
                if (methodName.equals(decodeString("", true,
                        new int[]{}).intern())) {
                    action = 24;
                }
                break;
            case -259609707:
                if (methodName.equals(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1770192705,
                        (byte) (105 - TextUtils.indexOf("", '0', 0)),
                        (short) (-115 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.indexOf("", '0') + 1075332248,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 69).intern())) {
                    action = 28;
                }
                break;
            case -140869031:
                if (methodName.equals(decodeString("", false,
                        new int[]{}).intern())) {
                    action = 20;
                }
                break;
            case 20418827:
                if (methodName.equals(decodeString("",
                        true, new int[]{}).intern())) {
                    action = 17;
                }
                break;
            case 108267695: {
                int index = 1770192670 - (ViewConfiguration.getLongPressTimeout() >> 16);
                byte key = (byte) (-28 - View.resolveSizeAndState(0, 0, 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (methodName.equals(decodeString(index, key,
                        (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 59),
                        View.resolveSize(0, 0) + 1075332259,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 69).intern())) {
                    int i = branchState + 37;
                    branchCounter = i % 128;
                    // Parity picks the action here: an even sum gives 41, which the second switch
                    // ignores, and an odd sum gives 25 (putFourthString).
                    action = i % 2 == 0 ? 41 : 25;
                }
                break;
            }
            case 177098421:
                if (methodName.equals(decodeString("", false, new int[]{})
                        .intern())) {
                    action = 15;
                }
                break;
            case 213978610:
                if (methodName.equals(decodeString("",
                        true, new int[]{}).intern())) {
                    int i = branchState + 115;
                    branchCounter = i % 128;
                    action = 18;
                }
                break;
            case 779164621: {
                int index = 1770192635 - KeyEvent.getDeadChar(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (methodName.equals(decodeString(index,
                        (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 47),
                        (short) (TextUtils.indexOf("", '0') + 44), 1075332258 - MotionEvent.axisFromString(""),
                        Gravity.getAbsoluteGravity(0, 0) - 69).intern())) {
                    action = 19;
                }
                break;
            }
            case 801466981:
                if (methodName.equals(decodeString("", false,
                        new int[]{}).intern())) {
                    action = 11;
                }
                break;
            case 1195083870:
                if (methodName.equals(decodeString("", false,
                        new int[]{}).intern())) {
                    action = 16;
                }
                break;
            case 1323380041:
                if (methodName.equals(decodeString("", false, new int[]{})
                        .intern())) {
                    action = 2;
                }
                break;
            case 1340011123:
                if (methodName.equals(decodeString(1770192566 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (byte) (76 - (ViewConfiguration.getScrollBarSize() >> 8)), (short) (Color.green(0) - 123),
                        1075332247 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        -69 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    int i = branchCounter + 115;
                    branchState = i % 128;
                    // With branchCounter 0, i = 115 is odd and action 2 returns fifthList; with
                    // branchCounter 1, i = 116 is even and action 3 returns fourthList.
                    action = i % 2 != 0 ? 2 : 3;
                }
                break;
            case 1345250484:
                if (methodName.equals(decodeString("",
                        false, new int[]{}).intern())) {
                    action = 30;
                }
                break;
            case 1939710523:
                if (methodName.equals(decodeString(null, true, new int[]{}).intern())) {
                    int i = branchCounter + 5;
                    branchState = i % 128;
                    action = 26;
                }
                break;
            case 2108820561:
                if (methodName.equals(decodeString("", true,
                        new int[]{}).intern())) {
                    action = 21;
                }
                break;
            case 2109208793:
                if (methodName.equals(decodeString("", true,
                        new int[]{}).intern())) {
                    action = 4;
                }
                break;
            default:
                break;
        }

        // Actions 0 to 6, the even actions from 20 to 28, 29, 31, 33 and 34 return a value.
        // Actions 7 to 19, the odd actions from 21 to 27, 30 and 32 change state and fall through
        // to return null.
        switch (action) {
            case 0:
                return getFirstList();
            case 1:
                return getSecondList();
            case 2:
                return getFifthList();
            case 3:
                return getFourthList();
            case 4:
                return getThirdList();
            case 5:
                // Returns the primary block's JSON form; the block must already be set, since
                // toJson is called on it directly.
                return getPrimary().toJson();
            case 6:
                return getSecondary().toJson();
            case 7:
                // The first argument is read as a String. addIfAbsent ignores it when it is empty
                // or already in the list.
                addToFirstList(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 8:
                // The first argument is read as a raw List and passed on unchecked; the target
                // list then receives whatever its elements are.
                addAllToFirstList(ArgumentAccessor.get(arguments, 0, List.class));
                break;
            case 9:
                addToSecondList(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 10:
                addAllToSecondList(ArgumentAccessor.get(arguments, 0, List.class));
                break;
            case 11:
                addToThirdList(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 12:
                addAllToThirdList(ArgumentAccessor.get(arguments, 0, List.class));
                break;
            case 13:
                addToFourthList(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 14:
                addAllToFourthList(ArgumentAccessor.get(arguments, 0, List.class));
                break;
            case 15:
                addToFifthList(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 16:
                addAllToFifthList(ArgumentAccessor.get(arguments, 0, List.class));
                break;
            case 17:
                // Turns an integer argument into a block through ReportBlock.of. If of yields
                // null, setPrimary keeps the previous block.
                setPrimary(ReportBlock.of(ArgumentAccessor.get(arguments, 0, Integer.class).intValue()));
                break;
            case 18:
                setSecondary(ReportBlock.of(ArgumentAccessor.get(arguments, 0, Integer.class).intValue()));
                break;
            case 19:
                putFirstString(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 20:
                return getFirstString();
            case 21:
                putSecondString(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 22:
                return getSecondString();
            case 23:
                putFifthString(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 24:
                return getFifthString();
            case 25:
                putFourthString(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 26:
                return getFourthString();
            case 27:
                putThirdString(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 28:
                return getThirdString();
            case 29:
                return getPayload();
            case 30:
                // The argument goes through JsonConverter.convert, and the stored payload becomes
                // the converted object.
                setPayload(ArgumentAccessor.get(arguments, 0, JSONObject.class));
                break;
            case 31:
                return getSixthString();
            case 32:
                putSixthString(ArgumentAccessor.get(arguments, 0, String.class));
                break;
            case 33: {
                // Returns the boxed Boolean from hasAnyEntries, true when firstList, secondList or
                // fifthList is non-empty.
                Object hasEntries = hasAnyEntries();
                int i = branchState + 81;
                branchCounter = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return hasEntries;
            }
            case 34:
                // Each call builds a new JSONObject from the current state, so results from
                // earlier calls do not change.
                return buildJson();
            default:
                break;
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
