package com.tf.thinkdroid.pdf.pdf;

/**
 * Reads complete PDF objects from the tokens supplied by a CharClass lexer,
 * using two tokens of look-ahead.
 *
 * <p>Token types used here: 1 integer, 2 float, 4 name, 5 keyword, 6 text string,
 * 7 array, 8 dictionary, 9 stream, 10 object reference, 12 end of file, 13 null,
 * 14 consumed look-ahead slot.
 *
 * @see CharClass
 */
public class ObjectParser {

	/**
	 * Max recursion depth allowed when reading arrays or dictionaries
	 */
	public int MAX_DEPTH = 200;

	/**
	 * The lexer instance that provides the look-ahead value from which objects are
	 * created.
	 */
	public CharClass lexer;

	/**
	 * Set true if reading an object in a context where a stream is allowed.
	 */
	public boolean allowStreams;

	public PDFDocument xref;

	/**
	 * The current token and the next token of the look-ahead pair. The two
	 * token objects are swapped between these fields rather than reallocated.
	 *
	 * @see CharClass#readToken(NumericValue)
	 */
	public NumericValue currentToken;
	public NumericValue nextToken;

	/**
	 * Track of the state of the lookahead around inline image data.
	 *
	 *  <ul>
	 *    <li>0 - normal reading
	 *    <li>1 - an "ID" keyword was met; tokens are shifted without reading
	 *    <li>2 - both tokens must be read again from the lexer
	 *  </ul>
	 */
	public int lookaheadCount;

	/**
	 * Creates a new parser object.
	 *
	 * @param xref allows access to all other PDF reference objects.
	 * @param lexer provides objects one at a time.
	 * @param allowStreams true enables the parser to process streams.
	 */
	public ObjectParser(
		PDFDocument xref,
		CharClass lexer,
		boolean allowStreams) {
		this.xref = xref;
		this.lexer = lexer;
		lookaheadCount = 0;
		this.allowStreams = allowStreams;

		this.currentToken = new NumericValue();
		this.nextToken = new NumericValue();

		this.lexer.readToken(currentToken);
		this.lexer.readToken(nextToken);
	}

	// Release the lexer.
	public void close() {
		lexer.close();
	}

	public CharClass getLexer() {
		return lexer;
	}

	/**
	 * Parse and return the next object.
	 *
	 * @return the object as an instance of Integer, Float, String etc.
	 * @see #parseValue(byte[],int,int,int,int,int)
	 */
	public Object parseObject() {
		return parseObject(0);
	}

	/**
	 * Parse and return the next object.
	 *
	 * @param depth current recursion depth
	 * @return the object as an instance of Integer, Float, String etc.
	 * @see #parseValue(byte[],int,int,int,int,int)
	 */
	public Object parseObject(int depth) {
		return parseValue(null, 0, 0, 0, 0, depth);
	}

	/**
	 * Parse and return the next object.
	 *
	 * @param key decryption key, or null if no encryption
	 * @param num decryption parameter passed to ByteStream.
	 * @param rev decryption parameter passed to ByteStream.
	 * @param encryptStart decryption parameter passed to ByteStream.
	 * @param encryptEnd decryption parameter passed to ByteStream.
	 * @param depth current recursion depth
	 */
	public Object parseValue(
		byte[] key,
		int num,
		int rev,
		int encryptStart,
		int encryptEnd,
		int depth) {

		// After inline image data both look-ahead tokens are stale, so they are read again before
		// parsing.
		if (this.lookaheadCount == 2) {
			this.lexer.readToken(this.currentToken);
			this.lexer.readToken(this.nextToken);
			this.lookaheadCount = 0;
		}

		// At MAX_DEPTH, floats and keywords (including "[" and "<<") are no longer expanded. They
		// fall through to the last branch, which returns the raw token value; this bounds the
		// recursion.
		if (depth < MAX_DEPTH && this.currentToken.type == 2) {
			Float obj = new Float(this.currentToken.floatValue);
			advance();
			return obj;
		} else if (depth < MAX_DEPTH && this.currentToken.type == 5) {
			Object obj = this.currentToken.objectValue;

			// Keywords are compared by identity, so the lexer must hand back the same interned
			// literal instances.
			if (obj == (Object) "[") {
				advance();
				PdfArray array = new PdfArray(this.xref);

				// Stops at end of file as well as at "]", so a truncated array is returned with
				// what was read.
				while (this.currentToken.type != 12
						&& (this.currentToken.type != 5
						|| this.currentToken.objectValue != (Object) "]")) {
					array.add(parseValue(key, num, rev, encryptStart, encryptEnd, depth + 1));
				}

				if (this.currentToken.type == 12) {
					PdfLog.log(getOffset(), "End of file inside arrray");
				}

				advance();
				return array;
			} else if (obj == (Object) "<<") {
				advance();
				PDFDict dict = new PDFDict(this.xref);

				while (this.currentToken.type != 12
						&& (this.currentToken.type != 5
						|| this.currentToken.objectValue != (Object) ">>")) {

					// Keys that are not names are logged and skipped one token at a time.
					if (this.currentToken.type != 4) {
						PdfLog.log(getOffset(), "Dictionary key must be a name object");
						advance();
					} else {
						String name = (String) this.currentToken.objectValue;
						advance();
						// A key followed by a null token is skipped without storing that key; a
						// key followed by end of file ends the dictionary.
						if (this.currentToken.type == 13) {
							advance();
						} else if (this.currentToken.type != 12) {
							dict.put(
								name,
								parseValue(key, num, rev, encryptStart, encryptEnd, depth + 1));
						} else {
							break;
						}
					}
				}

				if (this.currentToken.type == 12) {
					PdfLog.log(getOffset(), "End of file inside dictionary");
				}

				// The current token is ">>" here, so the "stream" keyword is checked in the
				// look-ahead slot.
				if (this.allowStreams
						&& this.nextToken.type == 5
						&& this.nextToken.objectValue == (Object) "stream") {
					PdfStream stream = readStream(
						dict,
						key,
						num,
						rev,
						encryptStart,
						encryptEnd,
						depth + 1);

					if (stream != null) {
						return stream;
					} else {
						// A stream that cannot be read is returned as PDFNull, never as null.
						return PDFNull.INSTANCE;
					}
				} else {
					advance();
					return dict;
				}
			} else {
				advance();
				return obj;
			}
		} else if (this.currentToken.type == 1) {
			int first = this.currentToken.intValue;
			advance();

			// Two integers followed by "R" form an indirect reference. Detecting this needs the
			// second look-ahead token, because the current token is already the second integer.
			if (this.currentToken.type == 1
					&& this.nextToken.type == 5
					&& this.nextToken.objectValue == (Object) "R") {

				int second = this.currentToken.intValue;
				ObjectRef objectRef = new ObjectRef(first, second);

				advance();	// process the second INT
				advance();	// process the R, so the new current token is after the 'R'

				return objectRef;
			} else {
				return new Integer(first);
			}
		} else if (this.currentToken.type == 6 && key != null) {
			String text = ((PDFString) this.currentToken.objectValue).getValue();
			byte[] data = new byte[text.length()];
			
			for (int i = 0; i < text.length(); i++) {
				data[i] = (byte) text.charAt(i);
			}
			
			ByteStream strStream = new ByteStream(
							new ByteArrayStream(data, 0, text.length(), null), key,
							num, rev, encryptStart, encryptEnd);
			
			strStream.reset();
			
			StringBuffer textBuf =  new StringBuffer();			
			int c;
			while ((c = strStream.read()) != -1) {
				textBuf.append((char) c);
			}
			
			PDFString str = new PDFString(textBuf);
			
			advance();
			return str;
		}
		else {
			Object obj = this.currentToken.objectValue;
			advance();
			return obj;
		}
	}

	/**
	 * Parse the next object into the given token
	 * 
	 * @param token a token to store the object.
	 */
	public void readTokenInto(NumericValue token) {
		readTokenInto(token, null, 0, 0, 0, 0);
	}

	/**
	 * Parse the next object into the given token
	 * 
	 * @param token 			a token to store the object.
	 * @param key 			decryption key, or null if no encryption
	 * @param num  			decryption parameter passed to ByteStream.
	 * @param rev 				decryption parameter passed to ByteStream.
	 * @param encryptStart 	decryption parameter passed to ByteStream.
	 * @param encryptEnd 		decryption parameter passed to ByteStream.
	 */
	public void readTokenInto(
		NumericValue token,
		byte[] key,
		int num,
		int rev,
		int encryptStart,
		int encryptEnd) {
		readTokenInto(token, key, num, rev, encryptStart, encryptEnd, 0);
	}

	/**
	 * Parse the next object into the given token
	 * 
	 * @param token 			a token to store the object.
	 * @param key 			decryption key, or null if no encryption
	 * @param num  			decryption parameter passed to ByteStream.
	 * @param rev 				decryption parameter passed to ByteStream.
	 * @param encryptStart 	decryption parameter passed to ByteStream.
	 * @param encryptEnd 		decryption parameter passed to ByteStream.
	 * @param depth 			current recursion depth 
	 */
	public void readTokenInto(
		NumericValue token,
		byte[] key,
		int num,
		int rev,
		int encryptStart,
		int encryptEnd,
		int depth) {

		if (this.lookaheadCount == 2) {
			this.lexer.readToken(this.currentToken);
			this.lexer.readToken(this.nextToken);
			this.lookaheadCount = 0;
		}

		if (depth < MAX_DEPTH && this.currentToken.type == 2) {
			token.type = 2;
			token.floatValue = this.currentToken.floatValue;
			advance();
			return;
		} else if (depth < MAX_DEPTH && this.currentToken.type == 5) {

			Object obj = this.currentToken.objectValue;

			if (obj == (Object) "[") {
				advance();
				PdfArray array = new PdfArray(this.xref);

				while (this.currentToken.type != 12
						&& (this.currentToken.type != 5
						|| this.currentToken.objectValue != (Object) "]")) {
					array.add(parseValue(key, num, rev, encryptStart, encryptEnd, depth + 1));
				}

				if (this.currentToken.type == 12) {
					PdfLog.log(getOffset(), "End of file inside arrray");
				}

				advance();

				token.type = 7;
				token.objectValue = array;
				return;
			} else if (obj == (Object) "<<") {
				advance();
				PDFDict dict = new PDFDict(this.xref);

				while (this.currentToken.type != 12
						&& (this.currentToken.type != 5
						|| this.currentToken.objectValue != (Object) ">>")) {

					if (this.currentToken.type != 4) {
						PdfLog.log(getOffset(), "Dictionary key must be a name object");
						advance();
					} else {
						String name = (String) this.currentToken.objectValue;
						advance();
						if (this.currentToken.type == 13) {
							advance();
						} else if (this.currentToken.type != 12) {
							
							NumericValue value = new NumericValue();
							readTokenInto(
								value,
								key,
								num,
								rev,
								encryptStart,
								encryptEnd,
								depth + 1);
		
							dict.put(name, value);
						} else {
							break;
						}
					}
				}

				if (this.currentToken.type == 12) {
					PdfLog.log(getOffset(), "End of file inside dictionary");
				}

				if (this.allowStreams
						&& this.nextToken.type == 5
						&& this.nextToken.objectValue == (Object) "stream") {

					PdfStream stream = readStream(
						dict,
						key,
						num,
						rev,
						encryptStart,
						encryptEnd,
						depth + 1);

					if (stream != null) {
						token.type = 9;
						token.objectValue = stream;
						return;
					} else {
						token.type = 13;
						return;
					}
				} else {
					advance();
					token.type = 8;
					token.objectValue = dict;
					return;
				}
			} else {
				token.type = 5;
				token.objectValue = obj;
				advance();
				return;
			}
		} else if (this.currentToken.type == 1) {
			int first = this.currentToken.intValue;
			advance();

			if (this.currentToken.type == 1
					&& this.nextToken.type == 5
					&& this.nextToken.objectValue == (Object) "R") {
				int second = this.currentToken.intValue;

				token.type = 10;
				token.objectValue = new ObjectRef(first, second);

				advance();	// process the second INT
				advance();	// process the R, so the new current token is after the 'R'
			} else {
				token.type = 1;
				// Integers fill both intValue and floatValue, so callers may read either.
				token.intValue = first;
				token.floatValue = first;
				return;
			}
		} else if (this.currentToken.type == 6 && key != null) {
			String text = ((PDFString) this.currentToken.objectValue).getValue();
			byte[] data = new byte[text.length()];
			
			for (int i = 0; i < text.length(); i++) {
				data[i] = (byte) text.charAt(i);
			}
			
			ByteStream strStream = new ByteStream(
							new ByteArrayStream(data, 0, text.length(), null), key,
							num, rev, encryptStart, encryptEnd);
			
			strStream.reset();
			
			StringBuffer textBuf =  new StringBuffer();			
			int c;
			while ((c = strStream.read()) != -1) {
				textBuf.append((char) c);
			}
			
			token.type = 6;
			token.objectValue = new PDFString(textBuf);
			
			advance();
			return;
		} else {
			token.type = this.currentToken.type;
			token.objectValue = this.currentToken.objectValue;
			advance();
		}
	}

	/** Obtain the current lexer read position. */
	public int getOffset() {
		return lexer.getPosition();
	}

	/** Obtain the total length of the file. */
	public int getFileLength() {
		return lexer.getFileLength();
	}

	/**
	 * Returns the current object, converted to an instance of Integer or Float
	 * where necessary, then makes the next token the current one without reading
	 * a new token from the lexer.
	 */
	public Object takeToken() {
		Object obj;
		switch (currentToken.type) {
			case 1 :
				obj = new Integer(currentToken.intValue);
				break;
			case 2 :
				obj = new Float(currentToken.floatValue);
				break;
			default :
				obj = currentToken.objectValue;
				break;
		}

		// Swap the current and next tokens, then mark the old current token as consumed.
		NumericValue temp = currentToken;
		currentToken = nextToken;
		nextToken = temp;
		// No token is read from the lexer; nextToken holds no valid token until something reads
		// into it.
		temp.type = 14;

		return obj;
	}

	/**
	 * Examines the current token, returning the value as an instance of Integer or
	 * Float where appropriate, without advancing.
	 */
	public Object peekValue() {
		Object obj;
		switch (currentToken.type) {
			case 1 :
				obj = new Integer(currentToken.intValue);
				break;
			case 2 :
				obj = new Float(currentToken.floatValue);
				break;
			default :
				obj = currentToken.objectValue;
				break;
		}

		return obj;
	}

	/**
	 * Helper method to read a stream whose dictionary has just been parsed;
	 * the next token is the keyword "stream".
	 */
	public final PdfStream readStream(PDFDict streamHeader,
		byte[] key,
		int num,
		int rev,
		int encryptStart,
		int encryptEnd,
		int depth) {

		/** ignores line breaks before the stream contents start */
		lexer.skipLineBreak();
		// start is the first byte of stream data, after the line break that follows "stream".
		int start = lexer.getPosition();

		int len;
		// /Length may be an indirect reference; it is resolved at this depth and must end as an
		// Integer, otherwise no stream is returned.
		Object lenObj = streamHeader.get("/Length", depth);

		if (lenObj instanceof Integer) {
			len = ((Integer) lenObj).intValue();
		} else {
			PdfLog.log(getOffset(), "Bad 'Length' attribute in stream");
			return null;
		}

		// A stream end found by the document overrides /Length; a result of 0 means none was
		// found.
		if (xref != null) {
			int xend = xref.findStreamEnd(start);
			if (xend != 0) {
				len = xend - start;
			}
		}

		if (lexer.getSource() == null) {
			return null;
		}
		DictStream dictStream = lexer.getSource().getDictStream();
		
		/** Now skip the parser to the end of the stream */
		lexer.seek(start + len);

		// Both look-ahead tokens predate the seek. The first advance makes "stream" current and
		// reads the token after the data; the second makes that token current.
		advance();
		advance();

		if (this.currentToken.type == 5
			&& this.currentToken.objectValue == (Object) "endstream") {
			advance();
		} else {
			PdfLog.log(getOffset(), "Missing 'endstream'");
			// The data length is enlarged when endstream is not where the length points.
			len += 5000;
		}

		/** grab an input stream that will connect us to the stream */
		PdfStream strStream =
			dictStream.makeSubStream(
				start,
				true,
				len,
				streamHeader);

		/** decrypt the stream if necessary. */
		if (key != null) {
			// Decryption wraps the raw data before filters are applied, so the filters see
			// decrypted bytes.
			strStream = new ByteStream(
							strStream, key,
							num, rev, encryptStart, encryptEnd);
		}

		return strStream.applyFilters(streamHeader);
	}

	/**
	 * readRawStream allows streams of a given length to be read without any
	 * interpretation.
	 *
	 * @param len The stream length.
	 */
	public PdfStream readRawStream(int len) {

		/** ignores line breaks before the stream contents start */
		lexer.skipLineBreak();
		int start = lexer.getPosition();

		if (lexer.getSource() == null) {
			return null;
		}
		DictStream dictStream = lexer.getSource().getDictStream();

		/** Now skip the parser to the end of the stream */
		lexer.seek(start + len);

		/** grab an input stream that will connect us to the stream */
		PdfStream strStream = dictStream.makeSubStream(
			start,
			true,
			len,
			null);

		// Reloads the look-ahead from the position after the raw data, as readStream does; no
		// endstream is checked.
		advance();
		advance();

		return strStream;
	}

	/**
	 * Moves to the next token.
	 *
	 * <p>When the next token is the keyword "ID", the lexer is switched to inline
	 * image data and the tokens are shifted without reading; after two such shifts
	 * both tokens are read again (see lookaheadCount).
	 */
    public final void advance() {
		// In state 1 the next token is shifted in without reading, since the lexer is inside image
		// data. State 2 shifts once more, reads one new token and returns to normal.
		if (this.lookaheadCount > 0) {
			if (this.lookaheadCount < 2) {
				this.lookaheadCount = this.lookaheadCount + 1;

				// Swap the current and next tokens, then mark the old current token as consumed.
				NumericValue temp = currentToken;
				currentToken = nextToken;
				nextToken = temp;
				temp.type = 14;
			} else {
				this.lookaheadCount = 0;

				// next becomes current, and we read a new next
				NumericValue temp = currentToken;
				currentToken = nextToken;
				nextToken = temp;
				lexer.readToken(nextToken);
			}
		} else if (nextToken.type == 5) {
			// On "ID" the lexer switches to inline image data before any further read, so the
			// bytes after "ID" are never lexed as ordinary syntax.
			if (nextToken.objectValue == (Object) "ID") {
				lexer.beginInlineImage();
				
				this.lookaheadCount = 1;
				
				// Swap the current and next tokens, then mark the old current token as consumed.
				NumericValue temp = currentToken;
				currentToken = nextToken;
				nextToken = temp;
				temp.type = 14;
			} else {
				// Swap the current and next tokens and read one token
		 		NumericValue temp = currentToken;
		 		currentToken = nextToken;
		 		nextToken = temp;
			
		 		lexer.readToken(nextToken);
			}
		} else {
			// Swap the current and next tokens and read one token
			NumericValue temp = currentToken;
			currentToken = nextToken;
			nextToken = temp;
			
			lexer.readToken(nextToken);
		}
    }

}
