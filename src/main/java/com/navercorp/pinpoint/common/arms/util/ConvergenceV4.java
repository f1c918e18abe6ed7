/*
 * Reduces URL-like strings to templates by replacing their variable parts with a placeholder, so
 * that many concrete paths collapse into a few names. convergence first tries the regular
 * expressions in patternList and replaces their captured groups. If none matches and automatic
 * mode is off, it only records distinct inputs until their number passes
 * minServerSizeForAutoConvergence; nothing here turns the mode off again. In automatic mode, each
 * string is split into terms and separator runs, counted per group and position in
 * stringPatternMapping, then rebuilt with numeric, unrecorded or rare terms replaced. A shared
 * counter periodically scales all counts down and evicts the weakest entries.
 */
package com.navercorp.pinpoint.common.arms.util;

import com.navercorp.pinpoint.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConvergenceV4 {

    private final static int MIN_PATTERN_COUNT = 1;
    private final static int MIN_TERM_COUNT = 1;
    private final static int CLEAN_DIVISOR = 10;

    /**
     * A run of consecutive characters from this set forms one symbol; everything between symbols
     * is a term.
     */
    private final Set<Character> splitterSet = new HashSet<Character>() {
        {
            add('/');
            add('-');
            add('_');
            add('=');
            add('-');
            add('.');
            add(',');
            add(':');
            add(';');
            add('?');
            add('&');
            add('$');
            add('#');
        }
    };

    /**
     * Thresholds on a group's count that select needConvergent's level: below patternSizeLevelOne
     * uses level one, below patternSizeLevelTwo uses level two, otherwise level three.
     */
    private volatile int patternSizeLevelOne = 10;  //level one threshold
    private volatile int patternSizeLevelTwo = 100; //level two threshold
    /**
     * When set, any all-digit term is replaced regardless of its counts.
     */
    private volatile boolean ignoreNumber = true;
    /**
     * When set, consecutive replaced terms collapse into one placeholder, together with the
     * separators between them.
     */
    private volatile boolean mergeStar = true;
    /**
     * Cap on the number of groups tracked. Strings of a new group beyond this cap are counted
     * nowhere and come back from merge unchanged.
     */
    private volatile int maxPatternSize = 1024; //max size of pattern store
    /**
     * Cap on distinct terms tracked at one position. A term arriving after the cap is reached is
     * not stored, so needConvergent always replaces it.
     */
    private volatile int maxTermSize = 256;     //max size of term store in one pattern
    /**
     * Number of automatic calls after which one thread scales all counts down by CLEAN_DIVISOR.
     */
    private volatile int cleaningCount = 10000; //the counting condition to start clean up
    private volatile String variable = "*";     //merge string
    /**
     * Lets only one thread run the clean-up at a time; other threads that see the counter over the
     * limit skip it.
     */
    private AtomicBoolean isCleaning = new AtomicBoolean(false);
    private AtomicInteger counter = new AtomicInteger(0);

    // auto Url Convergence Setting
    private volatile boolean needAutoConvergence = false;
    /**
     * Automatic mode starts once more than this many distinct strings have been seen.
     */
    private volatile int minServerSizeForAutoConvergence = 1_000;
    // manual Url Convergence Setting
	private CopyOnWriteArraySet<String> serviceSet = new CopyOnWriteArraySet<>();
	/**
	 * Manual patterns, tried in order before anything else. The first one that matches the whole
	 * string decides the result.
	 */
	private CopyOnWriteArrayList<Pattern> patternList = new CopyOnWriteArrayList<Pattern>();

    /**
     * ConcurrentHashMap<"${group token}", StringPattern>
     * <p>
     * StringPattern:
     * ConcurrentHashMap<Integer, ConcurrentHashMap<String, Term>> elemMapping
     * ConcurrentHashMap<String segment, Term>
     */
    private ConcurrentHashMap<String, StringPattern> stringPatternMapping = new ConcurrentHashMap<>(maxPatternSize * 2);

    public CopyOnWriteArrayList<Pattern> getPatternList() {
		return patternList;
	}

	/**
	 * Replaces the list itself; null turns manual matching off.
	 */
	public ConvergenceV4 setPatternList(CopyOnWriteArrayList<Pattern> patternList) {
		this.patternList = patternList;
		return this;
	}

	public int getMinServerSizeForAutoConvergence() {
		return minServerSizeForAutoConvergence;
	}

	public ConvergenceV4 setMinServerSizeForAutoConvergence(int minServerSizeForAutoConvergence) {
		this.minServerSizeForAutoConvergence = minServerSizeForAutoConvergence;
		return this;
	}

	public int getPatternSizeLevelOne() {
        return patternSizeLevelOne;
    }

    public ConvergenceV4 setPatternSizeLevelOne(int patternSizeLevelOne) {
        this.patternSizeLevelOne = patternSizeLevelOne;
        return this;
    }

    public int getPatternSizeLevelTwo() {
        return patternSizeLevelTwo;
    }

    public ConvergenceV4 setPatternSizeLevelTwo(int patternSizeLevelTwo) {
        this.patternSizeLevelTwo = patternSizeLevelTwo;
        return this;
    }

    public boolean isIgnoreNumber() {
        return ignoreNumber;
    }

    public ConvergenceV4 setIgnoreNumber(boolean ignoreNumber) {
        this.ignoreNumber = ignoreNumber;
        return this;
    }

    public boolean isMergeStar() {
        return mergeStar;
    }

    public ConvergenceV4 setMergeStar(boolean mergeStar) {
        this.mergeStar = mergeStar;
        return this;
    }

    public int getMaxPatternSize() {
        return maxPatternSize;
    }

    public ConvergenceV4 setMaxPatternSize(int maxPatternSize) {
        this.maxPatternSize = maxPatternSize;
        return this;
    }

    public int getMaxTermSize() {
        return maxTermSize;
    }

    public ConvergenceV4 setMaxTermSize(int maxTermSize) {
        this.maxTermSize = maxTermSize;
        return this;
    }

    public int getCleaningCount() {
        return cleaningCount;
    }

    public ConvergenceV4 setCleaningCount(int cleaningCount) {
        this.cleaningCount = cleaningCount;
        return this;
    }

    public String getVariable() {
        return variable;
    }

    public ConvergenceV4 setVariable(String variable) {
        this.variable = variable;
        return this;
    }

    /**
     * When disabled, the input is returned as is and no state is touched.
     */
    public String convergence(String string, boolean enable) {
        if (enable)
            return convergence(string, MIN_PATTERN_COUNT);
        else
            return string;
    }

    public String convergence(String string){
        return convergence(string, MIN_PATTERN_COUNT);
    }

    /**
     * count is the weight added to the group and term counts for this string; the shorter forms
     * pass 1.
     */
    public String convergence(String string, int count) {

        if (StringUtils.isEmpty(string))
            return string;
        
        // A manual match wins outright and skips the statistics, even if it replaced no group.
        String ret = matchManualPattern(string);
		if(ret != null) return ret;

		// While automatic mode is off, the string is returned unchanged. The call that switches
		// the mode on also returns its input unchanged.
		if( needAutoConvergence == false ) {
			updateServiceSetAndAutoConvergenceFlag(string);
			return string;
		}

        return autoConvergence(string, count);
    }

	private String matchManualPattern(String string) {
		if( patternList == null ) return null;
		
        for(Pattern pattern : patternList) {
            Matcher matcher = pattern.matcher(string);
            if(matcher.matches()) {
                // replace each non-empty captured group, where it matched, with the variable
            	int gCount = matcher.groupCount();
            	String g = null;
            	StringBuilder sb = new StringBuilder(string.length());
            	int last = 0;
            	for(int i=1; i<=gCount; ++i) {
            		g = matcher.group(i);
            		if(g != null && g.length() > 0 && matcher.start(i) >= last) {
            			sb.append(string, last, matcher.start(i)).append(variable);
            			last = matcher.end(i);
            		}
            	}
                return sb.append(string, last, string.length()).toString();
            }
        }
		
		return null;
	}

	/**
	 * The set keeps distinct strings only, so repeats do not move toward the switch. With the
	 * default of 1000, the 1001st distinct string turns automatic mode on and the set is emptied.
	 */
	private void updateServiceSetAndAutoConvergenceFlag(String string) {
		serviceSet.add(string);
    	if( serviceSet.size() > minServerSizeForAutoConvergence ) {
    		needAutoConvergence = true;
    		serviceSet.clear();
    	}
	}

	private String autoConvergence(String string, int count) {
		updateCounterAndCleanUp();
		StringInfo stringInfo = split(string);
		process(stringInfo, count);
		return merge(stringInfo);
	}

    /**
     * update counter and do clean-up item here
     */
    private void updateCounterAndCleanUp() {
        //check flag
        if (counter.incrementAndGet() > cleaningCount && isCleaning.compareAndSet(false, true)) {
            //reset counter
            counter.set(0);

            // Once the counter exceeds cleaningCount, the thread that wins the flag resets the
            // counter and divides every group and term count by 10 using integer division. It then
            // removes groups and terms left at 0, that is, those counted fewer than 10 times: 25
            // becomes 2 and stays, while 9 becomes 0 and goes. Position maps are kept even when
            // emptied.
            StringPattern stringPattern;
            Iterator<Map.Entry<String, StringPattern>> iterator = stringPatternMapping.entrySet().iterator();
            while (iterator.hasNext()) {
                // get string info
                stringPattern = iterator.next().getValue();

                // deduction
                stringPattern.divide(CLEAN_DIVISOR);

                if (stringPattern.getPatternCount() < MIN_PATTERN_COUNT)
                    iterator.remove();
                else {
                    for (ConcurrentHashMap<String, Term> termMapping : stringPattern.getElemMapping().values()) {
                        clearUpTermMapping(termMapping);
                    }
                }
            }
            // Release the flag so that a later overrun of the counter can clean again.
            isCleaning.compareAndSet(true, false);
        }
    }

    private void clearUpTermMapping(ConcurrentHashMap<String, Term> termMapping) {
        Term term;
        Iterator<Map.Entry<String, Term>> iterator = termMapping.entrySet().iterator();
        while (iterator.hasNext()) {
            term = iterator.next().getValue();
            term.divide(CLEAN_DIVISOR);

            if (term.getTermCount() < MIN_TERM_COUNT)
                iterator.remove();
        }
    }

    /**
     * Strips a leading http, https or ftp prefix, then walks the rest once. For example,
     * /api/v1/users/123 gives the terms '', api, v1, users and 123 with four '/' symbols. A string
     * ending in a separator ends with a symbol, so terms equal symbols in number or outnumber them
     * by one.
     */
    private StringInfo split(String string) {
        List<String> termStrList = new ArrayList<>(16);
        List<String> symbolList = new ArrayList<>(16);

        //get protocol prefix
        String protocol = findProtocol(string, "http://", "https://", "ftp://");
        if (protocol.length() > 0)
            string = string.substring(protocol.length());

        //split
        int symbolIndex = -1;
        int termIndex = 0;
        int length = string.length();
        char curChar;
        for (int i = 0; i < length; i++) {
            curChar = string.charAt(i);
            if (splitterSet.contains(curChar)) {
                if (symbolIndex == -1) {
                    //start
                    termStrList.add(string.substring(termIndex, i));
                    symbolIndex = i;
                }
            } else {
                if (symbolIndex >= 0) {
                    //end
                    symbolList.add(string.substring(symbolIndex, i));
                    symbolIndex = -1;
                    termIndex = i;
                }
            }
        }

        //skip symbol at last
        if (symbolIndex == -1)
            termStrList.add(string.substring(termIndex));
        else
            symbolList.add(string.substring(symbolIndex));

        //new a unique token
        //it depends on the position and the sequence of symbol in the string
        return new StringInfo(protocol, termStrList, symbolList, concatSymbol(symbolList));
    }

    /**
     * check the given string if begin with protocol
     */
    private String findProtocol(String string, String... protocols) {
        // Returns the first listed prefix that the string starts with, or an empty string.
        for (String protocol : protocols) {
            if (string.startsWith(protocol))
                return protocol;
        }
        return "";
    }

    /**
     * assemble the symbol, only care the position and the sequence
     */
    private String concatSymbol(List<String> symbolList) {
        // Appends each symbol followed by its index, so /api/v1/users/123 becomes /0/1/2/3.
        // Strings sharing this token have the same separators in the same order and are counted
        // together.
        StringBuilder sb = new StringBuilder(128);
        for (int i = 0; i < symbolList.size(); i++) {
            sb.append(symbolList.get(i)).append(i);
        }
        return sb.toString();
    }

    /**
     * Adds count to the group, then to each term at its position. A missing group is created only
     * while fewer than maxPatternSize exist. putIfAbsent settles races: when another thread's
     * entry wins, its maps receive the counts instead. Terms beyond maxTermSize at a position are
     * not stored.
     */
    private void process(StringInfo stringInfo, int count) {
        ConcurrentHashMap<Integer, ConcurrentHashMap<String, Term>> elemMapping;

        StringPattern stringPattern = stringPatternMapping.get(stringInfo.getGroupToken());
        if (stringPattern != null) {
            stringPattern.addAndGet(count);
            elemMapping = stringPattern.getElemMapping();
        } else {
            //check maximum pattern size
            if (stringPatternMapping.size() >= maxPatternSize)
                return;

            elemMapping = new ConcurrentHashMap<>(16);
            stringPattern = stringPatternMapping.putIfAbsent(stringInfo.getGroupToken(), new StringPattern(elemMapping, new AtomicInteger(count)));
            if (stringPattern != null) {
                stringPattern.addAndGet(count);
                elemMapping = stringPattern.getElemMapping();
            }
        }

        List<String> termList = stringInfo.getTermStrList();
        for (int i = 0; i < termList.size(); i++) {
            ConcurrentHashMap<String, Term> termMapping = elemMapping.get(i);
            if (termMapping == null) {
                ConcurrentHashMap<String, Term> newMapping = new ConcurrentHashMap<>(16);
                termMapping = elemMapping.putIfAbsent(i, newMapping);
                if (termMapping == null)
                    termMapping = newMapping;
            }

            String termStr = termList.get(i);
            Term term = termMapping.get(termStr);
            if (term != null)
                term.addAndGet(count);
            else {
                if (termMapping.size() < maxTermSize) {
                    term = termMapping.putIfAbsent(termStr, new Term(termStr, new AtomicInteger(count)));
                    if (term != null)
                        term.addAndGet(count);
                }
            }
        }
    }

    private String merge(StringInfo stringInfo) {
        List<String> termStrList = stringInfo.getTermStrList();
        List<String> symbolList = stringInfo.getSymbolList();
        int termSize = termStrList.size();
        String patternKey = stringInfo.getGroupToken();
        StringBuilder sb = new StringBuilder(128);
        boolean termIsMore = termSize > symbolList.size();
        sb.append(stringInfo.getProtocol());
        boolean preStar = false;
        for (int i = 0; i < termSize; i++) {
            //check need convergence
            String termStr = termStrList.get(i);
            // A null group, as when the cap kept process from creating it, makes every term stay
            // as is.
            boolean isStar = needConvergent(stringPatternMapping.get(patternKey), termStr, i);
            if (mergeStar && isStar && preStar)
                continue;

            preStar = isStar;
            sb.append(isStar ? variable : termStr);

            //skip the last symbol
            if (!termIsMore || i != termSize - 1)
                sb.append(symbolList.get(i));
        }
        return sb.toString();
    }

    /**
     * check if the term need convergent
     * <p>
     * Contrast algorithm:
     * level one: check whether it's a number string
     * level two: check whether it's a high frequency top 5~20
     */
    private boolean needConvergent(StringPattern stringPattern, String termStr, int index) {
        // Empty terms, such as the one before a leading '/', are never replaced. All-digit terms
        // are replaced when ignoreNumber is set. A term absent from its position map, whether
        // because of the cap or a clean-up, is replaced.
        if (stringPattern == null || StringUtils.isEmpty(termStr))
            return false;

        if (ignoreNumber && isNumber(termStr))
            return true;

        Term term = stringPattern.getElemMapping().get(index).get(termStr);
        if (term == null) {
            return true;
        }

        // A term is replaced if its count is below the level's minimum, or if at least topN other
        // terms at the same position have strictly larger counts. For example, in a group counted
        // 150 (level three), a term counted 8 is replaced. A term counted 40 is replaced when 5
        // terms outrank it, but kept when only 4 do.
        int largerTermCount = 0;
        int curCount = term.getTermCount();
        int patternCount = stringPattern.getPatternCount();
        int topN;
        int minCount;
        if (patternCount < patternSizeLevelOne) {
            //level one
            topN = 20;
            minCount = 1;
        } else if (patternCount < patternSizeLevelTwo) {
            //level two
            topN = 10;
            minCount = 5;
        } else {
            //level three
            topN = 5;
            minCount = 10;
        }

        if (curCount < minCount)
            return true;

        for (Term t : stringPattern.getElemMapping().get(index).values()) {
            if (t.getTermCount() > curCount)
                largerTermCount++;
            if (largerTermCount >= topN)
                return true;
        }

        return false;
    }

    /**
     * whether the string consists only of ASCII digits
     */
    private boolean isNumber(String str) {
        // An empty string passes as a number here, though needConvergent rejects empty terms
        // before calling this.
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch < '0' || ch > '9')
                return false;
        }
        return true;
    }
}
