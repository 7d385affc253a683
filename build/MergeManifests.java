import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The library manifests merged into the app's, as Android's build does: each library's permissions
 * and the children of its application element, that the app does not name already, with
 * ${applicationId} replaced by the app's package. Run by android-res.sh with the JDK's source launcher:
 *   java MergeManifests.java OUT APP_MANIFEST [LIBRARY_MANIFEST ...]
 */
public class MergeManifests {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document app = builder.parse(new File(args[1]));
        Element root = app.getDocumentElement();
        Element application = child(root, "application");
        String applicationId = root.getAttribute("package");
        for (int i = 2; i < args.length; i++) {
            Element library = builder.parse(new File(args[i])).getDocumentElement();
            for (Element permission : children(library, "uses-permission")) {
                add(root, application, permission, applicationId);
            }
            Element libraryApplication = child(library, "application");
            if (libraryApplication != null) {
                for (Element part : children(libraryApplication, null)) {
                    add(application, null, part, applicationId);
                }
            }
        }
        Transformer out = TransformerFactory.newInstance().newTransformer();
        out.setOutputProperty(OutputKeys.INDENT, "yes");
        out.transform(new DOMSource(app), new StreamResult(new File(args[0])));
    }

    /** Adds a copy of the element to parent, before the given node, unless parent names it already. */
    private static void add(Element parent, Node before, Element element, String applicationId) {
        String name = element.getAttributeNS(ANDROID, "name");
        for (Element known : children(parent, element.getTagName())) {
            if (known.getAttributeNS(ANDROID, "name").equals(name)) {
                return;
            }
        }
        Node copy = parent.getOwnerDocument().importNode(element, true);
        replaceApplicationId(copy, applicationId);
        parent.insertBefore(copy, before);
    }

    private static void replaceApplicationId(Node node, String applicationId) {
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            attribute.setNodeValue(attribute.getNodeValue().replace("${applicationId}", applicationId));
        }
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            replaceApplicationId(nodes.item(i), applicationId);
        }
    }

    private static Element child(Element parent, String tag) {
        List<Element> found = children(parent, tag);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The child elements of parent with the given tag, or all of them for null. */
    private static List<Element> children(Element parent, String tag) {
        List<Element> found = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element && (tag == null || tag.equals(((Element) nodes.item(i)).getTagName()))) {
                found.add((Element) nodes.item(i));
            }
        }
        return found;
    }
}
