/*
 * Parses XML text into a DOM Document using a default DocumentBuilderFactory, then reads text out
 * of elements by tag name. A failed parse gives null and a missing tag gives "", so callers must
 * check the Document but can use the strings directly.
 */
package com.dorsania.istafsuperseries.utils;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Helper reading an XML feed: parses the text into a DOM and reads the text of child elements.
 */
public class XMLParser {

    /**
     * Parses the XML text. Returns null, and logs, when it is not well-formed.
     */
    public Document getDomElement(String xml) {
        try {
            InputSource is = new InputSource(new StringReader(xml));
            // Creates a fresh factory and builder with default settings on every call. Any
            // configuration, parse or I/O exception ends in the catch below.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
        } catch (Exception e) {
            HelperClass.Logger(e.toString());
            return null;
        }
    }

    /**
     * Text of the first child element named tag, or "" when there is none.
     */
    public String getValue(Element item, String tag) {
        // getElementsByTagName searches all descendants, not just direct children, so a nested
        // element with the same name can be the one read.
        NodeList n = item.getElementsByTagName(tag);
        // getTextContent joins the text of every descendant, CDATA included.
        return n.getLength() > 0 ? n.item(0).getTextContent() : "";
    }

    /**
     * Character data (such as a CDATA section) of the first child element named tag, or "".
     */
    public String getCharacterDataFromElement(Element item, String tag) {
        NodeList n = item.getElementsByTagName(tag);
        if (n.getLength() > 0) {
            // Returns only the first character-data child. Text split across several nodes, such
            // as plain text followed by a CDATA section, yields just the first piece.
            for (Node child = n.item(0).getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof CharacterData) {
                    return ((CharacterData) child).getData();
                }
            }
        }
        return "";
    }
}
