/*
 * Reads and writes JAXB objects through SAX, with a filter between the two sides that moves every
 * element into another namespace and drops all prefixes. Loading parses the file namespace-aware,
 * puts each element into one fixed namespace so that classes bound to it can read a file that has
 * none, and casts the result to the asked type. Saving sends the marshaller's events through the
 * filter, which removes one namespace, to an indenting transformer that writes the file. Either
 * failure is rethrown as GenericOlprocException naming the file.
 */
package research.ch.cern.unicos.plugins.olproc.common.service;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.function.UnaryOperator;

import javax.inject.Named;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLFilterImpl;

import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;
import research.ch.cern.unicos.plugins.olproc.common.exception.OlprocFileNotFoundException;

/**
 * Reads and writes JAXB objects as XML files whose elements carry no namespace.
 */
@Named
public class XMLFileUtilities {

   /**
    * Reads the file as the given type, every element being read in the given namespace.
    */
   public <T> T loadGenericWithExtraNamespace(String filename, Class<T> type, String namespace) throws GenericOlprocException {
      File file = new File(filename);
      // A missing path or a directory fails here as OlprocFileNotFoundException, before any parser
      // or JAXB context is built.
      if (!file.isFile()) {
         throw new OlprocFileNotFoundException("File not found: " + filename);
      }
      try {
         // The handler takes SAX events instead of a stream, which lets the filter sit between
         // parser and JAXB.
         UnmarshallerHandler unmarshaller = JAXBContext.newInstance(type).createUnmarshaller().getUnmarshallerHandler();
         SAXParserFactory parserFactory = SAXParserFactory.newInstance();
         // Only a namespace-aware parser fills localName, and the filter uses localName as the
         // element name.
         parserFactory.setNamespaceAware(true);
         // The incoming uri is ignored, so an element in no namespace, such as publication,
         // becomes publication in the given namespace.
         NamespaceFilter filter = new NamespaceFilter(uri -> namespace);
         filter.setParent(parserFactory.newSAXParser().getXMLReader());
         filter.setContentHandler(unmarshaller);
         // Parsing from the file's URI sets the system id, so relative references resolve against
         // the file.
         filter.parse(new InputSource(file.toURI().toString()));
         // The result exists only once parsing has ended.
         return type.cast(unmarshaller.getResult());
      } catch (JAXBException | ParserConfigurationException | SAXException | IOException e) {
         throw new GenericOlprocException("Cannot read " + filename + ": " + e.getMessage(), e);
      }
   }

   /**
    * Writes the object to the file, leaving out the given namespace.
    */
   public void saveGenericWithoutNamespace(String filename, Object data, String namespace) throws GenericOlprocException {
      try (OutputStream output = Files.newOutputStream(new File(filename).toPath())) {
         // The cast is needed because only SAXTransformerFactory makes handlers; the identity
         // transform writes the events it gets as text.
         TransformerHandler writer = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
         writer.getTransformer().setOutputProperty(OutputKeys.INDENT, "yes");
         writer.setResult(new StreamResult(output));
         // Only the given namespace is emptied and other namespaces stay; the namespace argument
         // must not be null, or each element fails.
         NamespaceFilter filter = new NamespaceFilter(uri -> namespace.equals(uri) ? "" : uri);
         filter.setContentHandler(writer);
         // The JAXB context comes from the runtime class of the object, and the marshaller writes
         // into the filter as its ContentHandler.
         JAXBContext.newInstance(data.getClass()).createMarshaller().marshal(data, filter);
      } catch (JAXBException | TransformerConfigurationException | IOException e) {
         throw new GenericOlprocException("Cannot write " + filename + ": " + e.getMessage(), e);
      }
   }

   /**
    * Passes SAX events on with each element moved to the namespace that the given function names
    * for it, without prefixes.
    */
   private static class NamespaceFilter extends XMLFilterImpl {
      private final UnaryOperator<String> namespaceOf;

      NamespaceFilter(UnaryOperator<String> namespaceOf) {
         this.namespaceOf = namespaceOf;
      }

      /**
       * Without forwarding, no xmlns declarations reach the writer or the unmarshaller.
       */
      @Override
      public void startPrefixMapping(String prefix, String uri) {
         // prefixes are dropped with the namespaces
      }

      @Override
      public void endPrefixMapping(String prefix) {
         // prefixes are dropped with the namespaces
      }

      @Override
      public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
         // The qName is replaced by the localName, so no prefix survives; attributes pass
         // unchanged.
         super.startElement(namespaceOf.apply(uri), localName, localName, atts);
      }

      @Override
      public void endElement(String uri, String localName, String qName) throws SAXException {
         // End tags are renamed the same way, so they match their start tags.
         super.endElement(namespaceOf.apply(uri), localName, localName);
      }
   }
}
