/*
 * OkHttp DNS resolver using the system lookup, which reverses the address list when it has several
 * entries and starts with IPv6.
 */
package com.velvolor.drgourd.data.http;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

public class AdapterDns implements Dns{
  @Override
  public List<InetAddress> lookup(String hostname) {
    List<InetAddress> addresses = Collections.emptyList();
    try{
      addresses = Arrays.asList(InetAddress.getAllByName(hostname));
      if (addresses.size() > 1 && addresses.get(0) instanceof Inet6Address) {
        Collections.reverse(addresses);
      }
    }catch (Exception e){
      // Any lookup failure is only printed, so the caller gets an empty list instead of an
      // exception.
      e.printStackTrace();
    }
    return addresses;
  }
}
