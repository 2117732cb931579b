/*
 * Holds a quote's text and author, plus a fixed read-only table of quotes built once when the
 * class is initialized, keyed by author name with the quote text as value.
 */
package io.maker.makerio.ui.quotes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Quote {

    /**
     * Package-private, so the adapter in this package reads it directly; the constructor takes
     * text first, then author.
     */
    String text;
    String author;
    public Quote(String text, String author){
        this.text = text;
        this.author = author;
    }
    /**
     * Keys are author names and values are quote texts, the reverse of the constructor's argument
     * order, so turning entries into Quote objects must pass the value first. Callers that try to
     * modify it get UnsupportedOperationException from the unmodifiable wrapper.
     */
    public static final Map QUOTES = buildQuotes();

    private static Map buildQuotes()
    {
        // LinkedHashMap keeps insertion order, so iteration follows the order of the put calls
        // below.
        Map quotes = new LinkedHashMap();

        quotes.put("Richard Feynman", "What I cannot create, I do not understand");
        // Keys are compared as exact strings, so a trailing space is part of the key and a lookup
        // without it finds nothing.
        quotes.put("Donald Knuth ", "Premature optimization is the root of all evil");
        quotes.put("Albert Einstein ", "Scientists investigate that which already is; engineers create that which has never been");
        quotes.put("Michael Hartung", "Hardware eventually fails. Software eventually works");
        quotes.put("Benjamin Franklin", "Do well by doing good");
        quotes.put("Henry Ford", "Failure is only the opportunity to begin again more intelligently");
        quotes.put("Voltaire", "Perfect is the enemy of good");
        quotes.put("George Halas", "Nothing is work unless you'd rather be doing something else");
        quotes.put("Grace Hopper", "The most dangerous phrase in the language is, We’ve always done it this way");
        quotes.put("Carl Sagan", "Somewhere, something incredible is waiting to be known");
        quotes.put("John Wooden", "Flexibility is the key to stability");
        quotes.put("John F. Kennedy ", "Things do not happen. Things are made to happen");
        quotes.put("Milton Berle ", "If opportunity doesn't knock, build a door");
        quotes.put("Steve Martin", "Be so good they can't ignore you");
        quotes.put("Martin Luther King, Jr.", "Life's most persistent and urgent question is, What are you doing for others?");
        quotes.put("Arthur O'Shaughnessy", "We are the music makers, And we are the dreamers of dreams");
        quotes.put("Robin Williams", "You're only given one little spark of madness. You mustn't lose it");
        quotes.put("Maya Angelou", "If you get, give. If you learn, teach");
        quotes.put("Marie Curie", "One never notices what has been done; one can only see what remains to be done");
        quotes.put("Helen Greiner", "There are a few people out there who really enjoy hacking things...");
        // This key was already added above; put replaces the earlier text, and since LinkedHashMap
        // keeps a re-inserted key at its first position, only this text appears, at the earlier
        // slot, and the map holds one entry fewer than the number of put calls.
        quotes.put("Maya Angelou", "Nothing will work unless you do");
        quotes.put("R. Buckminster Fuller", "Don't fight forces, use them");
        quotes.put("Samuel Beckett", "Ever tried. Ever failed. No matter. Try again. Fail again. Fail better");
        quotes.put("Tim Berners-Lee", "A hacker to me is someone creative who does wonderful things");
        quotes.put("Leonard Bernstein", "To achieve great things, two things are needed: a plan and not quite enough time");
        quotes.put("Rumi", "Let the beauty of what you love be what you do");
        quotes.put("Shigeru Miyamoto", "A delayed game is eventually good, a bad game is bad forever");
        quotes.put("Thomas J. Watson", "To be successful, you have to have your heart in your business and your business in your heart");
        quotes.put("Edward Tufte", "Confusion and clutter are the failure of design, not the attributes of information");
        quotes.put("Lancelot Hogben", "This is not the age of pamphleteers. It is the age of engineers. The spark-gap is mightier than the pen");
        quotes.put("Claude Bernard", "Art is I; science is we");
        quotes.put("Stewart Brand", "Once a new technology rolls over you, if you're not part of the steamroller, you're part of the road");
        quotes.put("Alan Kay", "The best way to predict the future is to invent it");
        quotes.put("Shunryu Suzuki", "In the beginner’s mind there are many possibilities, in the expert’s mind there are few");
        quotes.put("Dennis Allison", "Let us stand on each other’s shoulders, not each other’s toes");
        quotes.put("Leonardo da Vinci", "Simplicity is the ultimate sophistication");
        quotes.put("Theo Jansen", "The walls between art and engineering exist only in our minds");
        quotes.put("Martin Fowler", "Any fool can write code that a computer can understand. Good programmers write code that humans can understand.");
        quotes.put("Linus Torvalds", "Talk is cheap. Show me the code.");


        // The local map reference is dropped on return, so the entries are reachable only through
        // this read-only view.
        return Collections.unmodifiableMap(quotes);
    }
}
