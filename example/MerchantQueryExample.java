/*
 * The merchant order query on the plain JVM, against the gateway of the server stand-in.
 * Run with the rest of the example: mvn -q -Pexample test
 */
import com.game.sdk.pay.xcpay.api.QueryRequest;

import org.junit.Test;

import sdkserver.SdkServer;

public class MerchantQueryExample {
    @Test
    public void query() throws Exception {
        SdkServer server = SdkServer.start(18089);
        QueryRequest request = new QueryRequest();
        request.setMerId("m1");
        request.setChannelId("c1");
        request.setOutTradeNo("cp-1");
        System.out.println("merchant query: " + request.call());
        server.stop();
    }
}
