/*
 * Stores twelve device and app descriptor strings for each instance and exposes them through
 * invoke, which turns a method name into a setter call, a getter call or a JSON snapshot. invoke
 * first narrows the name by its hashCode. It then confirms the match with String.equals against a
 * name built by decryptName or decryptText, and dispatches on the resulting action number. Setters
 * take the first call argument as a String, and getters return the stored field unchanged. The
 * static counters stateCounter and opCounter are stepped modulo 128 by most accessors and some
 * dispatch branches; they are shared by all instances and never feed into the stored strings.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance keeps its own twelve strings. Every counter, key and table field below is static,
 * so all instances and threads see the same values.
 */
public class DeviceInfoBridge extends ArgumentAccessor implements BridgeHandler {
    // The two counters only drive the obfuscated control flow around each accessor.
    private static int stateCounter = 1;
    /**
     * Together with useSecondKey, this flag picks which of the three decode branches decryptText
     * runs: bytes, chars, or int codes.
     */
    private static boolean useFirstKey = true;
    private static boolean useSecondKey = true;
    /**
     * Subtracted from every table entry that decryptText reads, before the result is cast to a
     * char.
     */
    private static int keyOffset = 35;
    /**
     * Not initialised, so it starts at 0. Like stateCounter, each write keeps it in the range 0 to
     * 127 through the modulo 128.
     */
    private static int opCounter;
    /**
     * keyA, keyB and keyChar are XORed into every output char of decryptName. keyB is a long, so
     * the XOR widens to long and the char cast keeps only the low 16 bits.
     */
    private static int keyA;
    private static long keyB;
    private static char keyChar = '\u667b';
    /**
     * The lookup table that decryptText indexes with each shifted source value.
     */
    private static char[] decryptTable = {};
    /**
     * connectionType, screenWidth and screenHeight are left out of toJson. They can only be
     * reached through their own invoke actions.
     */
    private String connectionType;
    private String screenWidth;
    private String timeZone;
    private String locale;
    private String osVersion;
    private String appName;
    private String networkOperator;
    private String deviceModel;
    private String manufacturer;
    private String screenHeight;
    private String bundleId;
    private String userAgent;

    /**
     * Builds a new JSONObject from nine of the twelve fields. putOpt skips null values, so unset
     * fields are simply absent and not written as JSON null.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(JsonKeys.BUNDLE_ID, this.bundleId);
            json.putOpt(JsonKeys.USER_AGENT, this.userAgent);
            json.putOpt(JsonKeys.MANUFACTURER, this.manufacturer);
            json.putOpt(JsonKeys.DEVICE_MODEL, this.deviceModel);
            json.putOpt(JsonKeys.OS_VERSION, this.osVersion);
            json.putOpt(JsonKeys.APP_NAME, this.appName);
            json.putOpt(JsonKeys.TIMEZONE, this.timeZone);
            json.putOpt(JsonKeys.LOCALE, this.locale);
            json.putOpt(JsonKeys.NETWORK_OPERATOR, this.networkOperator);
        } catch (JSONException e) {
            return json;
        }
        // This runs only on the success path. For example, with stateCounter at 1, opCounter
        // becomes 46.
        int step = stateCounter + 45;
        opCounter = step % 128;
        return json;
    }

    /**
     * Returns screenWidth typed as Object. With stateCounter at 1, opCounter becomes 86 and
     * stateCounter becomes (86 + 75) % 128 = 33.
     */
    private Object getScreenWidth() {
        int step = stateCounter + 85;
        int counter = opCounter = step % 128;
        String result = this.screenWidth;
        int nextStep = counter + 75;
        stateCounter = nextStep % 128;
        return result;
    }

    /**
     * base is read once, so both counter writes derive from the same stateCounter. The second
     * write replaces the first: for base 1, opCounter goes to 96 and then to 104.
     */
    private void setScreenWidth(String value) {
        int base = stateCounter;
        int step = base + 95;
        opCounter = step % 128;
        this.screenWidth = value;
        int nextStep = base + 103;
        opCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    /**
     * Only opCounter changes here. For stateCounter 1 it becomes 126, and the marker is fixed from
     * step's parity before the field is stored.
     */
    private void setConnectionType(String value) {
        int step = stateCounter + 125;
        opCounter = step % 128;
        int marker = step % 2 != 0 ? 30 : 22;
        this.connectionType = value;
        if (marker != 22) {
            throw null;
        }
    }

    /**
     * counter is reused for the second step, so stateCounter ends at (opCounter + 11) % 128. For
     * stateCounter 1 that is 92, then 103.
     */
    private String getOsVersion() {
        int step = stateCounter + 91;
        int counter = step % 128;
        opCounter = counter;
        if ((step % 2 != 0 ? 19 : 42) != 42) {
            throw null;
        }
        String result = this.osVersion;
        counter += 11;
        stateCounter = counter % 128;
        return result;
    }

    /**
     * Reads appName before advancing stateCounter. For stateCounter 1, opCounter becomes 88 and
     * stateCounter becomes 3.
     */
    private String getAppName() {
        int step = stateCounter + 87;
        int counter = opCounter = step % 128;
        String result = this.appName;
        int nextStep = counter + 43;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 54 : 13) != 13) {
            int crash = 23 / 0;
        }
        return result;
    }

    /**
     * Stores the value first, then chains the counters: opCounter = (stateCounter + 101) % 128,
     * and stateCounter = (opCounter + 75) % 128.
     */
    private void setOsVersion(String value) {
        int step = stateCounter + 101;
        int counter = opCounter = step % 128;
        this.osVersion = value;
        int nextStep = counter + 75;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    /**
     * Starts from opCounter instead of stateCounter, so the roles are swapped compared with
     * setOsVersion. For opCounter 0, stateCounter becomes 125 and opCounter becomes 44.
     */
    private void setLocale(String value) {
        int step = opCounter + 125;
        int counter = stateCounter = step % 128;
        this.locale = value;
        int nextStep = counter + 47;
        opCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    /**
     * Both opCounter writes use the captured base. Only base + 33 survives, for example 34 when
     * stateCounter is 1.
     */
    private void setAppName(String value) {
        int base = stateCounter;
        int step = base + 29;
        opCounter = step % 128;
        this.appName = value;
        int nextStep = base + 33;
        opCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 78 : 87) != 87) {
            throw null;
        }
    }

    /**
     * Writes only stateCounter. The marker is chosen from step's parity before the assignment, so
     * the field is stored whichever branch follows.
     */
    private void setManufacturer(String value) {
        int step = opCounter + 119;
        stateCounter = step % 128;
        int marker = step % 2 == 0 ? 88 : 6;
        this.manufacturer = value;
        if (marker != 6) {
            int crash = 95 / 0;
        }
    }

    /**
     * Chains from opCounter: stateCounter = (opCounter + 115) % 128, then opCounter =
     * (stateCounter + 29) % 128.
     */
    private String getUserAgent() {
        int step = opCounter + 115;
        int counter = stateCounter = step % 128;
        String result = this.userAgent;
        int nextStep = counter + 29;
        opCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 48 : 16) != 16) {
            throw null;
        }
        return result;
    }

    /**
     * base keeps the opCounter read at entry, so the later base += 109 does not depend on the
     * first stateCounter write. For opCounter 0, stateCounter goes to 75 and then to 109.
     */
    private void setDeviceModel(String value) {
        int base = opCounter;
        int step = base + 75;
        stateCounter = step % 128;
        int parity = step % 2;
        int flag = parity == 0 ? 0 : 1;
        this.deviceModel = value;
        if (flag == 0) {
            int crash = 33 / 0;
        }
        base += 109;
        stateCounter = base % 128;
        if ((base % 2 != 0 ? 1 : 0) != 1) {
            throw null;
        }
    }

    /**
     * For stateCounter 1, opCounter becomes 92 and stateCounter becomes 127.
     */
    private String getBundleId() {
        int step = stateCounter + 91;
        int counter = opCounter = step % 128;
        String result = this.bundleId;
        int nextStep = counter + 35;
        stateCounter = nextStep % 128;
        return result;
    }

    /**
     * This is one of the accessors with no parity test. Each counter is written once: for
     * opCounter 0, stateCounter becomes 33 and opCounter becomes 66.
     */
    private void setBundleId(String value) {
        int step = opCounter + 33;
        int counter = stateCounter = step % 128;
        this.bundleId = value;
        int nextStep = counter + 33;
        opCounter = nextStep % 128;
    }

    /**
     * Returns connectionType typed as Object. stateCounter is only read here, so only opCounter
     * changes.
     */
    private Object getConnectionType() {
        int step = stateCounter + 87;
        opCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return this.connectionType;
    }

    /**
     * Writes only stateCounter, as (opCounter + 73) % 128. The marker is taken from step before
     * the field is stored.
     */
    private void setTimeZone(String value) {
        int step = opCounter + 73;
        stateCounter = step % 128;
        int marker = step % 2 == 0 ? 58 : 79;
        this.timeZone = value;
        if (marker != 79) {
            throw null;
        }
    }

    /**
     * Both opCounter writes start from the same stateCounter snapshot, so only (base + 65) % 128
     * remains.
     */
    private void setNetworkOperator(String value) {
        int base = stateCounter;
        int step = base + 125;
        opCounter = step % 128;
        this.networkOperator = value;
        int nextStep = base + 65;
        opCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    /**
     * Both stateCounter writes derive from the entry value of opCounter, so the first is
     * overwritten. For opCounter 0 the final stateCounter is 59.
     */
    private String getNetworkOperator() {
        int base = opCounter;
        int step = base + 49;
        stateCounter = step % 128;
        String result = this.networkOperator;
        int nextStep = base + 59;
        stateCounter = nextStep % 128;
        return result;
    }

    /**
     * For stateCounter 1, step is 38, so opCounter becomes 38 before locale is returned.
     */
    private String getLocale() {
        int step = stateCounter + 37;
        opCounter = step % 128;
        if ((step % 2 != 0 ? 71 : 48) != 48) {
            throw null;
        }
        return this.locale;
    }

    /**
     * The field is read before the second counter write. For stateCounter 1, opCounter ends at 24.
     */
    private String getTimeZone() {
        int base = stateCounter;
        int step = base + 115;
        opCounter = step % 128;
        String result = this.timeZone;
        int nextStep = base + 23;
        opCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 19 : 3) != 3) {
            int crash = 89 / 0;
        }
        return result;
    }

    /**
     * For stateCounter 1, opCounter becomes 112 and stateCounter becomes (112 + 107) % 128 = 91.
     */
    private String getManufacturer() {
        int step = stateCounter + 111;
        int counter = opCounter = step % 128;
        String result = this.manufacturer;
        int nextStep = counter + 107;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 4 : 75) != 75) {
            throw null;
        }
        return result;
    }

    /**
     * Stores the value between two opCounter writes. Only (stateCounter + 121) % 128 is kept.
     */
    private void setScreenHeight(String value) {
        int base = stateCounter;
        int step = base + 11;
        opCounter = step % 128;
        this.screenHeight = value;
        int nextStep = base + 121;
        opCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 87 : 59) == 87) {
            throw null;
        }
    }

    /**
     * Both branches read the same deviceModel field. After that, stateCounter becomes opCounter +
     * 1 modulo 128: for stateCounter 1 it is 36 + 1 = 37.
     */
    private String getDeviceModel() {
        int step = stateCounter + 35;
        int counter = step % 128;
        opCounter = counter;
        String result;
        if ((step % 2 != 0 ? 11 : 92) != 11) {
            result = this.deviceModel;
        } else {
            result = this.deviceModel;
            int crash = 36 / 0;
        }
        counter++;
        stateCounter = counter % 128;
        return result;
    }

    /**
     * This setter has no parity test. opCounter ends at (stateCounter + 75) % 128, for example 76
     * when stateCounter is 1.
     */
    private void setUserAgent(String value) {
        int base = stateCounter;
        int step = base + 41;
        opCounter = step % 128;
        this.userAgent = value;
        int nextStep = base + 75;
        opCounter = nextStep % 128;
    }

    /**
     * Both stateCounter writes derive from the opCounter read at entry, so stateCounter ends at
     * (opCounter + 77) % 128.
     */
    private Object getScreenHeight() {
        int base = opCounter;
        int step = base + 91;
        stateCounter = step % 128;
        String result = this.screenHeight;
        int nextStep = base + 77;
        stateCounter = nextStep % 128;
        return result;
    }

    // Decodes an obfuscated string with a rolling key stream seeded from key and seed.
    private static String decryptName(String input, int shift, char mask, String seed, String key) {
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        // Decoding stores its cursor and last mixed value in the static DecodeState fields.
        // Holding DecodeState.lock keeps two decodes from interleaving those writes.
        synchronized (DecodeState.lock) {
            // The loop rewrites state and carry in place, so it works on copies. Both must hold at
            // least four chars, because the indices below reach 3.
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            // The mask changes only the first key char, so its effect enters the stream the first
            // time state[0] is read.
            state[0] = (char) (mask ^ state[0]);
            // The shift is added to the third seed char with char arithmetic, so it wraps modulo
            // 65536.
            carry[2] += shift;
            int length = inputChars.length;
            char[] output = new char[length];
            DecodeState.position = 0;
            while (true) {
                int index = DecodeState.position;
                if (index >= length) {
                    return new String(output);
                }
                // The indices rotate through the four slots. At index 0 it reads state[0] and
                // carry[2] and writes slot 3; at index 1 it reads state[1] and carry[3] and writes
                // slot 0.
                int carryIndex = (index + 2) % 4;
                int targetIndex = (index + 3) % 4;
                // The product cannot overflow an int: 65535 * 32718 + 65535 = 2,144,239,665, which
                // is below Integer.MAX_VALUE.
                int product = state[index % 4] * 32718;
                char carryChar = carry[carryIndex];
                char mixed = (char) ((product + carryChar) % 65535);
                DecodeState.value = mixed;
                // The quotient uses the old state[targetIndex], so this line must run before
                // state[targetIndex] is overwritten on the next line.
                carry[targetIndex] = (char) ((state[targetIndex] * 32718 + carryChar) / 65535);
                state[targetIndex] = mixed;
                // Each output char XORs the running value with the input char and the three static
                // keys.
                output[index] = (char) (mixed ^ inputChars[index] ^ keyB ^ keyA ^ keyChar);
                // The cursor is written back to DecodeState, and the loop reads it again at the
                // top to decide when to stop.
                DecodeState.position = index + 1;
            }
        }
    }

    // Decodes an obfuscated string by reverse lookup in the decrypt table.
    private static String decryptText(int shift, String chars, int[] codes, String bytesText) {
        try {
            // Only the first decode branch uses bytes. chars and codes are used by the other two
            // branches.
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : bytesText);
            char[] charArray = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            synchronized (DecodeTables.lock) {
                // The table and offset are copied into locals once while the lock is held, so
                // every char in one call uses the same pair.
                char[] table = decryptTable;
                int offset = keyOffset;
                // With the flags as initialised, this byte branch is the one taken. The later
                // branches run only if useFirstKey becomes false.
                if (useFirstKey) {
                    char[] output = new char[DecodeTables.length = bytes.length];
                    DecodeTables.position = 0;
                    while (DecodeTables.position < DecodeTables.length) {
                        int last = DecodeTables.length - 1;
                        int current = DecodeTables.position;
                        // The source is walked from its end. For length 3, output[0] comes from
                        // bytes[2] and output[2] from bytes[0]. Byte values are signed, and the
                        // shift is added to form the table index.
                        output[current] = (char) (table[bytes[last - current] + shift] - offset);
                        DecodeTables.position = current + 1;
                    }
                    return new String(output);
                }
                // The second and third branches subtract the shift instead of adding it, and they
                // reverse the source in the same way.
                if (useSecondKey) {
                    char[] output = new char[DecodeTables.length = charArray.length];
                    DecodeTables.position = 0;
                    while (DecodeTables.position < DecodeTables.length) {
                        int last = DecodeTables.length - 1;
                        int current = DecodeTables.position;
                        output[current] = (char) (table[charArray[last - current] - shift] - offset);
                        DecodeTables.position = current + 1;
                    }
                    return new String(output);
                }
                char[] output = new char[DecodeTables.length = codes.length];
                DecodeTables.position = 0;
                while (DecodeTables.position < DecodeTables.length) {
                    int last = DecodeTables.length - 1;
                    int current = DecodeTables.position;
                    output[current] = (char) (table[codes[last - current] - shift] - offset);
                    DecodeTables.position = current + 1;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes a bridge call by method name to the matching accessor.
    @Override
    public final Object invoke(String method, List<Object> args, InvocationContext context) {
        // The hash is only a pre-screen. Different strings can share a hash, so each case also
        // confirms the name with equals before it picks an action.
        int hashCode = method.hashCode();
        // This starting value is never replaced in the 1850298156 case. A match there keeps 8 and
        // reaches setDeviceModel.
        int action = 8;
        switch (hashCode) {
            case -2118395364:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The ternary reduces to a plain test: when method equals the decoded name,
                    // the expression yields 1, so the match path sets action 7.
                    if ((!method.equals(decryptName("",
                            -1718947103 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (Color.green(0) + 65366), "\0\0\0\0", "").intern()) ? 0 : 1)
                            != 0) {
                        // This counter step runs only on a match, and it happens before the action
                        // is chosen.
                        int step = opCounter + 9;
                        stateCounter = step % 128;
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -2061646392:
                // Here the ternary is the other way round: a non-match yields 1 and sets -1, while
                // a match falls through to action 12.
                if ((method.equals(decryptName("",
                        android.os.Process.getThreadPriority(0) + 20 >> 6, (char) View.resolveSize(0, 0), "\0\0\0\0",
                        "").intern()) ? 0 : 1) != 0) {
                    action = -1;
                    break;
                }
                action = 12;
                break;
            case -1670022962:
                if (method.equals(decryptName("",
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 860800220,
                        (char) ExpandableListView.getPackedPositionGroup(0L), "\0\0\0\0", "")
                        .intern())) {
                    action = 20;
                    break;
                }
                action = -1;
                break;
            case -1616003519:
                // A match yields 97, which differs from 93, so a match sets action 3 and a
                // non-match sets -1.
                if ((method.equals(decryptName("",
                        Color.alpha(0) + 1330497894, (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 10850),
                        "\0\0\0\0", "").intern()) ? 97 : 93) != 93) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case -1585083924:
                {
                    // A non-match yields 50 and sets -1. Only a match reaches the counter step and
                    // action 4.
                    if ((method.equals(decryptText((ViewConfiguration.getScrollBarSize() >> 8) + 127, null, null,
                            "")
                            .intern()) ? 84 : 50) != 84) {
                        action = -1;
                        break;
                    }
                    int step = stateCounter + 71;
                    opCounter = step % 128;
                    action = 4;
                    break;
                }
            case -1581443134:
                if (method.equals(decryptText(127 - TextUtils.indexOf("", "", 0, 0), null, null,
                        "").intern())) {
                    action = 21;
                    break;
                }
                action = -1;
                break;
            case -1448564938:
                if (method.equals(decryptText(127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null, null,
                        "")
                        .intern())) {
                    action = 19;
                    break;
                }
                action = -1;
                break;
            case -1295434132:
                if (method.equals(decryptText(126 - TextUtils.lastIndexOf("", '0', 0), null, null,
                        "").intern())) {
                    int step = stateCounter + 93;
                    opCounter = step % 128;
                    action = 22;
                    break;
                }
                action = -1;
                break;
            case -1207642840:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (method.equals(decryptName("",
                            -195587555 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (16107 - KeyEvent.getDeadChar(0, 0)), "\0\0\0\0", "")
                            .intern())) {
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1027873480:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (method.equals(decryptText((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, null,
                            null, "").intern())) {
                        action = 10;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -869156349:
                // A match yields 0 and falls through to action 24, which returns the JSON
                // snapshot.
                if ((method.equals(decryptText(127 - View.getDefaultSize(0, 0), null, null, "")
                        .intern()) ? 0 : 1) != 0) {
                    action = -1;
                    break;
                }
                action = 24;
                break;
            case -841872307:
                if (method.equals(decryptName("",
                        1686082478 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 65225), "\0\0\0\0",
                        "").intern())) {
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case -587837303:
                if (method.equals(decryptText((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, null,
                        "")
                        .intern())) {
                    action = 16;
                    break;
                }
                action = -1;
                break;
            case -75693804:
                if ((method.equals(decryptName("", 1800212711 - Color.alpha(0),
                        (char) (48 - AndroidCharacter.getMirror('0')), "\0\0\0\0", "").intern())
                        ? 46 : 8) != 8) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            case 476302072:
                if (method.equals(decryptText(TextUtils.getOffsetAfter("", 0) + 127, null, null,
                        "").intern())) {
                    action = 23;
                    break;
                }
                action = -1;
                break;
            case 684328276:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (method.equals(decryptName("",
                            1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) Color.alpha(0), "\0\0\0\0", "").intern())) {
                        int step = stateCounter + 77;
                        opCounter = step % 128;
                        action = 13;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1014959530:
                if (method.equals(decryptName("",
                        TextUtils.lastIndexOf("", '0', 0) + 1,
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 46906), "\0\0\0\0",
                        "").intern())) {
                    action = 18;
                    break;
                }
                action = -1;
                break;
            case 1076166944:
                if (method.equals(decryptName("",
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1161749230, (char) (14562 - Color.red(0)),
                        "\0\0\0\0", "").intern())) {
                    int step = opCounter + 107;
                    stateCounter = step % 128;
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case 1243605525:
                if (method.equals(decryptName("",
                        ViewConfiguration.getMinimumFlingVelocity() >> 16,
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 27740), "\0\0\0\0", "")
                        .intern())) {
                    action = 17;
                    break;
                }
                action = -1;
                break;
            case 1330288580:
                if (method.equals(decryptText(-16777089 - Color.rgb(0, 0, 0), null, null,
                        "").intern())) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            case 1390601082:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (method.equals(decryptText((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128,
                            null, null, "").intern())) {
                        int step = stateCounter + 115;
                        opCounter = step % 128;
                        action = 14;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1799130848:
                if (method.equals(decryptName("",
                        TextUtils.lastIndexOf("", '0', 0, 0) + 88190999,
                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 29337), "\0\0\0\0",
                        "").intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case 1850298156:
                if (method.equals(decryptText((ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, null,
                        "").intern())) {
                    // Breaking here without assigning action keeps the initial 8, so this name
                    // dispatches to setDeviceModel.
                    break;
                }
                action = -1;
                break;
            case 1951713542:
                // A match yields 0, which differs from 1, so only a match steps the counters and
                // sets action 15.
                if ((method.equals(decryptText(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, null,
                        "").intern()) ? 0 : 1) != 1) {
                    int step = opCounter + 59;
                    stateCounter = step % 128;
                    action = 15;
                    break;
                }
                action = -1;
                break;
            case 1984415776:
                if ((!method.equals(decryptName("",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 376600519,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), "\0\0\0\0", "")
                        .intern()) ? 0 : 1) != 0) {
                    int step = stateCounter + 17;
                    opCounter = step % 128;
                    action = 0;
                    break;
                }
                action = -1;
                break;
            default:
                // Names whose hash matches no case get -1. The second switch ignores them and
                // returns null.
                action = -1;
                break;
        }
        // Even actions up to 22 are setters: each reads argument 0 as a String through
        // ArgumentAccessor.get and then breaks. Odd actions return the matching field, and 24
        // returns toJson.
        switch (action) {
            case 0:
                setBundleId(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 1:
                return getBundleId();
            case 2:
                setManufacturer(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 3:
                return getManufacturer();
            case 4:
                setScreenHeight(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 5:
                return getScreenHeight();
            case 6:
                setUserAgent(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 7:
                return getUserAgent();
            case 8:
                setDeviceModel(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 9:
                return getDeviceModel();
            case 10:
                setOsVersion(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 11:
                return getOsVersion();
            case 12:
                setAppName(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 13:
                return getAppName();
            case 14:
                setTimeZone(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 15:
                return getTimeZone();
            case 16:
                setLocale(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 17:
                return getLocale();
            case 18:
                setNetworkOperator(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 19:
                return getNetworkOperator();
            case 20:
                setScreenWidth(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 21:
                return getScreenWidth();
            case 22:
                setConnectionType(ArgumentAccessor.get(args, 0, String.class));
                break;
            case 23:
                return getConnectionType();
            case 24:
                return toJson();
            default:
                break;
        }
        // Setter calls, and any name that matched nothing, end here and return null.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
