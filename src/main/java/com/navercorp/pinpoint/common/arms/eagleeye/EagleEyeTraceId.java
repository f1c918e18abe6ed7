/*
 * Converts trace IDs between a text form and two packed longs. The text form is eight lowercase
 * hex digits for an IPv4 address, a 13-digit decimal timestamp, a 4-digit sequence number, an
 * optional flag digit and an optional 4-hex-digit pid; strings shorter than 25 characters are
 * instead read as one hex number. fromString parses text into bit fields, and fromLongs rebuilds
 * the text from those fields. The instance getters unpack the fields again, and the static helpers
 * read fields straight from a string without building an instance.
 */
package com.navercorp.pinpoint.common.arms.eagleeye;

import com.navercorp.pinpoint.common.arms.util.CommonUtils;
import com.navercorp.pinpoint.common.arms.util.FormatUtils;

import java.math.BigInteger;

public class EagleEyeTraceId
{
    /**
     * Built through fromLongs, so its version is 0, its text is "0" and its root IP is "(?)";
     * fromString returns it for null or rejected input.
     */
    public static final EagleEyeTraceId INVALID = fromLongs(0, 0);

    /**
     * Holds the timestamp's low 12 bits in bits 52-63, the flag in bits 48-51, timestamp bits
     * 12-43 in bits 16-47 and the sequence number in bits 0-15. For version 0 it holds the whole
     * parsed hex value.
     */
    private final long part0;
    /**
     * Holds IP octets in bits 56-63, 48-55, 40-47 and 32-39, the pid in bits 16-31 and the version
     * in bits 0-3; it stays 0 for version 0 IDs.
     */
    private final long part1;

    /**
     * Set by each factory right after construction and left out of equals and hashCode, which
     * compare only the two longs.
     */
    private transient String traceIdStr;
    private transient String rootIp;

    private EagleEyeTraceId(long part0, long part1) {
        this.part0 = part0;
        this.part1 = part1;
    }

    public long getLong0() {
        return this.part0;
    }

    public long getLong1() {
        return this.part1;
    }

    public int getVersion() {
        return (int) (this.part1 & 0xFL);
    }

    /**
     * The version-0 branch and the three getters that follow return placeholders, because a
     * version-0 part0 holds a plain number and has no bit fields.
     */
    public char getFlag() {
        return (this.getVersion() == 0) ? '0' : digitToChar((int)((this.part0 >> 48) & 0xFL));
    }

    public int getSeqNum() {
        return (this.getVersion() == 0) ? 0 : (int)(this.part0 & 0xFFFFL);
    }

    public int getPid() {
        return (this.getVersion() == 0) ? 0 : (int)((this.part1 >> 16) & 0xFFFFL);
    }

    public long getTimestamp() {
        // Rejoins the two timestamp pieces. For example, timestamp 0x1234 is stored as 0x234 in
        // bits 52-63 and 0x10000 in the middle field; shifting back yields 0x234 and 0x1000, and
        // OR-ing them gives 0x1234.
        return (this.getVersion() == 0) ? 0 : (((this.part0 >> 52) & 0xFFFL) | ((this.part0 >> 4) & 0xFFFFFFFF000L));
    }

    public String getRootIp() {
        return this.rootIp;
    }

    public String getEagleEyeTraceIdStr() {
        return this.traceIdStr;
    }

    public boolean isSampleAccepted(int sampling) {
        // A sampling of 1 or less accepts every ID. Otherwise sampling 10 accepts sequence number
        // 1230 but not 1231. Version-0 IDs use the string's hashCode, which can be negative, but
        // only a zero remainder is accepted.
        return (sampling > 1) ? ((this.getVersion() != 0) ? ((this.getSeqNum() % sampling) == 0) : ((this.traceIdStr.hashCode() % sampling) == 0)) : true;
    }

    @Override
    public String toString() {
        return this.traceIdStr;
    }

    public String toDetailedString() {
    	return (this.getVersion() == 0)
    			?
    			("EagleEyeTraceId [" + this.traceIdStr + ", long0=" + Long.toHexString(this.part0) + ", long1=" + Long.toHexString(this.part1) + "]")
    			:
    			("EagleEyeTraceId [" + this.traceIdStr + ", long0=" + Long.toHexString(this.part0) +
    			", long1=" + Long.toHexString(this.part1) + ", rootIp=" + this.getRootIp() +
    			", timestamp=" + FormatUtils.toDateTimeMillisString(this.getTimestamp()) + ", seqNum=" + this.getSeqNum() + ", flag=" + this.getFlag() + ", pid=" + this.getPid() +
    			"]")
    			;
    }

    public static final EagleEyeTraceId fromString(final String traceIdStr) {
        if (traceIdStr == null) return INVALID;

        final int cch = traceIdStr.length();

        // Only the length decides the format here; 25 characters is the shortest versioned form.
        if (cch < 25 /* not a version 1 trace id. */){
            return handleVersion0(traceIdStr);
        }

        // Index 8 is the first digit of the timestamp, so this check limits that digit to 1
        // through 3.
        char mark = traceIdStr.charAt(8);
        if (mark < '1' || mark > '3') { // unknown version
            return INVALID;
        }

        final int b0 = charToDigit(traceIdStr.charAt(0)) * 16 + charToDigit(traceIdStr.charAt(1));
        final int b1 = charToDigit(traceIdStr.charAt(2)) * 16 + charToDigit(traceIdStr.charAt(3));
        final int b2 = charToDigit(traceIdStr.charAt(4)) * 16 + charToDigit(traceIdStr.charAt(5));
        final int b3 = charToDigit(traceIdStr.charAt(6)) * 16 + charToDigit(traceIdStr.charAt(7));
        // charToDigit returns -1000 for anything but 0-9 and a-f, so one bad character drives the
        // sum negative. For example, "g0" gives -16000 and is rejected.
        if (b0 < 0 || b0 > 255 || b1 < 0 || b1 > 255 || b2 < 0 || b2 > 255 || b3 < 0 || b3 > 255) {
            return INVALID;
        }

        long part0 = 0L, part1 = 0L;
        String rootIp = b0 + "." + b1 + "." + b2 + "." + b3;
        
        part1 |= (((long) b0) & 0xFF) << 56;
        part1 |= (((long) b1) & 0xFF) << 48;
        part1 |= (((long) b2) & 0xFF) << 40;
        part1 |= (((long) b3) & 0xFF) << 32;

        final long timestamp = CommonUtils.parseLongQuietly(traceIdStr.substring(8, 21), 0L);
        part0 |= (timestamp & 0xFFFL) << 52;
        // Keeps timestamp bits 12-43 and moves them to bits 16-47 of part0, next to the low 12
        // bits placed in the top field just above.
        part0 |= (timestamp << 4) & 0xFFFFFFFF0000L;

        int seqNum = traceIdStr.charAt(21) - '0';
        seqNum = (seqNum * 10) + (traceIdStr.charAt(22) - '0');
        seqNum = (seqNum * 10) + (traceIdStr.charAt(23) - '0');
        seqNum = (seqNum * 10) + (traceIdStr.charAt(24) - '0');
        // The range check rejects a sequence with a leading zero, such as "0999".
        if (seqNum < 1000 || seqNum > 9999) {
            return INVALID;
        }

        part0 |= (seqNum & 0xFFFFL);
        
        int v = 1;
        // At 26 characters the extra character is the flag and the version stays 1. At 30
        // characters four hex pid digits follow and the version becomes 2. Any other length of 27
        // or more is rejected.
        if (cch > 25) {
            int flag = charToDigit(traceIdStr.charAt(25));
            part0 |= (((long) flag) & 0xF) << 48;

            if (cch == 30) {
                try {
                    // Integer.parseInt accepts uppercase hex and a sign, which charToDigit does
                    // not; the 0xFFFF mask keeps only 16 bits.
                    int pid = Integer.parseInt(traceIdStr.substring(26, 30), 16);
                    part1 |= (((long) pid) & 0xFFFF) << 16;
                    v = 2;
                } catch (NumberFormatException e) {
                    return INVALID;
                }
            } else { // cch should be 26
                if (cch != 26) {
                    return INVALID;
                }
            }
        }
        part1 |= 0xF & (v); // version

        EagleEyeTraceId t = new EagleEyeTraceId(part0, part1);
        t.rootIp = rootIp;
        t.traceIdStr = traceIdStr;
        return t;
    }
    
    private static EagleEyeTraceId handleVersion0(final String traceIdStr) {

        final int cch = traceIdStr.length();

        // A leading zero is rejected, and this includes the string "0".
        if (cch == 0 || traceIdStr.charAt(0) == '0') {
            return INVALID;
        }

        long part0 = 0L, part1 = 0L;

        try {
            if (cch <= 15) { // fits in a long
                part0 = Long.parseLong(traceIdStr, 16);
            } else if (cch == 16) { // huge integer
                part0 = new BigInteger(traceIdStr, 16).longValue();
            } else { // too long
                return INVALID;
            }
        } catch (final NumberFormatException e) {
            return INVALID;
        }

        EagleEyeTraceId instance = new EagleEyeTraceId(part0, part1);
        instance.traceIdStr = traceIdStr;
        // part1 stays 0, which makes getVersion report 0 for this instance.
        instance.rootIp = "(?)";
        return instance;
    }

    public static final EagleEyeTraceId fromLongs(long part0, long part1) {
        final EagleEyeTraceId instance = new EagleEyeTraceId(part0, part1);

        final int version = instance.getVersion();
        if (version == 0) {
            instance.traceIdStr = Long.toHexString(part0);
            instance.rootIp = "(?)";
            return instance;
        }

        // The reverse of the packing in fromString: each field is shifted down and masked to its
        // width.
        final long timelo = (part0 >> 52) & 0xFFFL;
        final int flag = (int) ((part0 >> 48) & 0xFL);
        final long timehi = (part0 >> 4) & 0xFFFFFFFF000L;
        final int seqNum = (int) (part0 & 0xFFFFL);

        final int ipa = (int) ((part1 >> 56) & 0xFFL);
        final int ipb = (int) ((part1 >> 48) & 0xFFL);
        final int ipc = (int) ((part1 >> 40) & 0xFFL);
        final int ipd = (int) ((part1 >> 32) & 0xFFL);
        final int pid = (int) ((part1 >> 16) & 0xFFFFL);
        
        instance.rootIp = ipa + "." + ipb + "." + ipc + "." + ipd;
        long timestamp = timehi | timelo;

        final StringBuilder appender = new StringBuilder(32);

        appender.append(digitToChar(0xF & (ipa >> 4)))
                .append(digitToChar(0xF & ipa))
                .append(digitToChar(0xF & (ipb >> 4)))
                .append(digitToChar(0xF & ipb))
                .append(digitToChar(0xF & (ipc >> 4)))
                .append(digitToChar(0xF & ipc))
                .append(digitToChar(0xF & (ipd >> 4)))
                .append(digitToChar(0xF & ipd))
                .append(timestamp)
                .append(seqNum);
        // Version 2 always writes the flag and four pid digits. Version 1 writes the flag only
        // when it is not 0, so a parsed 26-character ID with flag '0' comes back as 25 characters.
        if (version > 1) {
            appender.append(digitToChar(0xF & flag));
            appender.append((digitToChar(0xF & (pid >> 12))))
                    .append((digitToChar(0xF & (pid >> 8))))
                    .append((digitToChar(0xF & (pid >> 4))))
                    .append((digitToChar(0xF & pid)));
        } else if (flag != 0) {
            appender.append(digitToChar(0xF & flag));
        }

        instance.traceIdStr = appender.toString();

        return instance;
    }

    /**
     * Maps 0-15 to '0'-'9' and 'a'-'f'; any other value gives the null character.
     */
    private static final char digitToChar(int digit) {
        return (digit >= 0) ?
               ((digit < 10) ? ((char) ('0' + digit)) : ((digit < 0x10) ? ((char) ('a' + (digit - 10))) : ((char) 0))) :
               ((char) 0);
    }

    /**
     * Only lowercase hex is accepted. The -1000 sentinel is large enough that one bad digit makes
     * a two-digit byte negative.
     */
    private static final int charToDigit(char ch) {
        return (ch <= '9' && ch >= '0') ?
               (ch - '0') : ((ch >= 'a' && ch <= 'f') ? (10 + (ch - 'a')) : -1000);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (this.part0 ^ (this.part0 >>> 32));
        result = prime * result + (int) (this.part1 ^ (this.part1 >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        EagleEyeTraceId other = (EagleEyeTraceId) obj;
        return this.part0 != other.part0 ?
               false : this.part1 == other.part1;
    }
    
    public static boolean isNewVersion(final String traceId) {
        // Unlike fromString, which accepts '1' through '3' at index 8, this check accepts only
        // '1'.
        return traceId != null && traceId.length() >= 25 && traceId.charAt(8) == '1';
    }
    
    public static String getRootIp(final String traceId, final String defaultValue) {
        if (isNewVersion(traceId)) {
            // Repeats fromString's octet decoding and range check, but falls back to defaultValue
            // instead of returning INVALID.
            final int b0 = charToDigit(traceId.charAt(0)) * 16 + charToDigit(traceId.charAt(1));
            final int b1 = charToDigit(traceId.charAt(2)) * 16 + charToDigit(traceId.charAt(3));
            final int b2 = charToDigit(traceId.charAt(4)) * 16 + charToDigit(traceId.charAt(5));
            final int b3 = charToDigit(traceId.charAt(6)) * 16 + charToDigit(traceId.charAt(7));
            if (b0 >= 0 && b0 <= 255 && b1 >= 0 && b1 <= 255 && b2 >= 0 && b2 <= 255 && b3 >= 0 && b3 <= 255) {
                return b0 + "." + b1 + "." + b2 + "." + b3;
            }
        }
        
        return defaultValue;
    }
    
    public static long getTimestamp(final String traceId, final long defaultValue) {
        if (isNewVersion(traceId)) {
            return CommonUtils.parseLongQuietly(traceId.substring(8, 21), defaultValue);
        }
        
        return defaultValue;
    }
    
    public static int getSeqNum(final String traceId, final int defaultValue) {
        if (isNewVersion(traceId)) {
            // defaultValue goes to the helper and is also returned when the number falls outside
            // 1000-9999.
            final int seqNum = CommonUtils.parseIntQuietly(traceId.substring(21, 25), defaultValue);
            if (seqNum < 1000 || seqNum > 9999) {
                return defaultValue;
            }
            return seqNum;
        }
        
        return defaultValue;
    }
    
    /**
     * Works on a raw string with the same rules as the instance method, but without a null check
     * or the 1000-9999 range check on the four sequence characters.
     */
    public static boolean isSampleAccepted(final String traceId, final int sampling) {
        if (sampling > 1) {
            if (traceId.length() >= 25) {
                int seqNum = traceId.charAt(21) - '0';
                seqNum = (seqNum * 10) + (traceId.charAt(22) - '0');
                seqNum = (seqNum * 10) + (traceId.charAt(23) - '0');
                seqNum = (seqNum * 10) + (traceId.charAt(24) - '0');
                
                return (seqNum % sampling) == 0;
            }
            else {
                return (traceId.hashCode() % sampling) == 0;
            }
        }
        
        return true;
    }
    
    public static void main(String[] args) {
        // Parses a sample 30-character ID and prints its two longs and its version.
        EagleEyeTraceId traceId = EagleEyeTraceId.fromString("1e05609d15051015165851002d1da1");
        System.out.println(traceId.getLong0());
        System.out.println(traceId.getLong1());
        System.out.println(traceId.getVersion());
    }
}
