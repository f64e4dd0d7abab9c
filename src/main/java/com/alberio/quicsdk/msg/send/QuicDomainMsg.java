/*
 * Builds a domain list message with one nested QuicDomainMsg per input string, each with only
 * domain set, sent as data.domainIp. The domains array must not be null. An empty array leaves
 * domainMsgs null, so domainIp is null and Gson omits it.
 */
package com.alberio.quicsdk.msg.send;

import com.google.gson.GsonBuilder;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

public class QuicDomainMsg implements QuicKitMsg {
    public String domain = "";
    public String ip;

    QuicDomainMsg[] domainMsgs;

    private QuicDomainMsg() {}
    /**
     * Example: {"a.com","b.com"} gives data {"domainIp":[{"domain":"a.com"},{"domain":"b.com"}]};
     * ip stays null and is left out.
     */
    public QuicDomainMsg(String[] domains)
    {
        if (domains.length > 0)
        {
            domainMsgs = new QuicDomainMsg[domains.length];
            for (int i = 0; i < domains.length; i++)
            {
                domainMsgs[i] = new QuicDomainMsg();
                domainMsgs[i].domain = domains[i];
            }
        }
    }

    @Override
    public String toKitMsg() {
        return new GsonBuilder().setPrettyPrinting().create()
                .toJson(new QuicKitMsgContainer(new KitMsgData(domainMsgs)));
    }

    public static class KitMsgData
    {
        QuicDomainMsg[] domainIp;

        public KitMsgData(QuicDomainMsg domainMsg) {
            domainIp = new QuicDomainMsg[1];
            domainIp[0] = domainMsg;
        }

        public KitMsgData(QuicDomainMsg[] domainMsg) {
            domainIp = domainMsg;
        }
    }
}
