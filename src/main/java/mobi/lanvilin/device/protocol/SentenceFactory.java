/*
 * Maps sentence type ids to creators that turn a sentence string into a parsed Sentence.
 * Registering again under the same id replaces the earlier creator.
 */
package mobi.lanvilin.device.protocol;

import java.util.HashMap;

import net.sf.marineapi.nmea.sentence.Sentence;
import net.sf.marineapi.nmea.sentence.SentenceId;

@SuppressWarnings({"unused"})
public class SentenceFactory {
    private final HashMap<String, SentenceParserCreator> PARSERS = new HashMap<>();

    public void registerParser(String type, SentenceParserCreator creator) {
        PARSERS.put(type, creator);
    }

    public void unregisterParser(String type) {
        PARSERS.remove(type);
    }

    public boolean hasParser(String type) {
        return PARSERS.containsKey(type);
    }

    // The type is read from the sentence text itself, and an unknown type throws
    // IllegalArgumentException instead of returning null.
    public Sentence createParser(String sentence) {
        String type = SentenceId.parseStr(sentence);
        if (!hasParser(type)) {
            throw new IllegalArgumentException(String.format("Parser for type '%s' not found", type));
        }
        return PARSERS.get(type).create(sentence);
    }

    public interface SentenceParserCreator<T extends Sentence> {
        T create(String sentence);
    }
}
