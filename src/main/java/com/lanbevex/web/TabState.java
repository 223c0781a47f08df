/*
 * Mutable per-tab fields; clear() restores their declared defaults, with url null.
 */
package com.lanbevex.web;

final class TabState{String address="",title="",url;boolean home,searchQuery,back,forward;
void clear(){address="";title="";url=null;home=searchQuery=back=forward=false;}
}
