function addEndPoint(fireMessage, timeout) {
	setTimeout(fireMessage, timeout);
}
