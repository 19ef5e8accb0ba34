/*
 * Response listing messages, each with a title, content, an id and a time string.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class ResMessageEntity extends BaseResEntity {
	private static final long serialVersionUID = 2689923012503752633L;
	
	public ArrayList<MessageEntity> data ;
	
	public class MessageEntity extends BaseEntity {
		private static final long serialVersionUID = -7529788267683085016L;
		
		public String title;
		public String content;
		public String ancId;
		public String putawayTimeStr;
	}
}
