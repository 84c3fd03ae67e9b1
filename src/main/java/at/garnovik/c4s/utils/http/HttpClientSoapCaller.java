package at.garnovik.c4s.utils.http;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to simplify SOAP calls over HTTP using HttpClient-API
 * 
 *
 */
public class HttpClientSoapCaller {
	
	static final Logger log = LoggerFactory.getLogger(HttpClientSoapCaller.class);

	/**
	 * Calls the defined method over HTTP POST.
	 * 
	 * @param payload
	 * @param soapAction
	 * @param serverUrl
	 * @param isMessageAlreadyEnveloped
	 * @return
	 */
	public String callSoapOverHttpClient (String payload, String soapAction, String serverUrl, boolean isMessageAlreadyEnveloped) {				
		// The client is built per call and closed by try-with-resources, so no connection is
		// reused between calls.
		HttpPost method = new HttpPost(serverUrl);		
		ContentType contentType = ContentType.TEXT_XML;
		
		// build envelope around call if not already done
		if (!isMessageAlreadyEnveloped) {
			// The payload is inserted verbatim, without escaping, so it must already be a
			// well-formed XML fragment for the Body.
			payload = putIntoSoapEnvelope(payload);
		}
		HttpEntity entity = new StringEntity(payload,contentType);
		method.setEntity(entity);
		
		method.setHeader("SOAPAction", soapAction);
		String responseString = null;
		// createSystem takes proxy and SSL settings from the JVM system properties.
		try (CloseableHttpClient httpclient = HttpClients.createSystem()) {
			HttpResponse result = httpclient.execute(method);	    		    		
			// The body is returned whatever the HTTP status, so a SOAP fault comes back as a
			// normal string.
			responseString = EntityUtils.toString(result.getEntity());
			log.trace("response was: "+responseString);
		} catch (Exception e) {
			log.error("Error while calling server "+serverUrl+" with soapAction "+soapAction, e);
			// Errors are only logged; the caller normally gets null and must handle it.
			return responseString;
		} finally {
			method.releaseConnection();
		}	
		return responseString;
	}
	
	/**
	 * Puts the message into a SOAP envelope body.
	 * 
	 * @param message
	 * @return
	 */
	private String putIntoSoapEnvelope(String message) {
		// SOAP 1.1 envelope namespace, matching the text/xml content type and the SOAPAction
		// header sent above.
		return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi= \"http://www.w3.org/2001/XMLSchema-instance\">"+
		"<soapenv:Body>"+message+"</soapenv:Body>"+
		"</soapenv:Envelope>";		
	}		
}
